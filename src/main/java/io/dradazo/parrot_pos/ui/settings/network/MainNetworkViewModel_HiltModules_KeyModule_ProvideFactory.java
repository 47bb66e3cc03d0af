/*
 * Exposes the boolean from MainNetworkViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory contributed under the HiltViewModelMap.KeySet qualifier. Both get and the static provide
 * delegate straight to that method, and create hands out one shared factory.
 */
package io.dradazo.parrot_pos.ui.settings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainNetworkViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded, and its single factory built, only when create() first reads
  // INSTANCE.
  private static final class InstanceHolder {
    static final MainNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
