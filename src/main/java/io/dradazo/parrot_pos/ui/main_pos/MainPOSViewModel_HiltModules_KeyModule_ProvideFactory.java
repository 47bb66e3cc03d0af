/*
 * Dagger factory for the Boolean that marks MainPOSViewModel in Hilt's view model key set; get()
 * and provide() both delegate to MainPOSViewModel_HiltModules.KeyModule.provide(). The factory has
 * no state, so create returns one shared instance held in a nested holder class that is
 * initialised on first use.
 */
package io.dradazo.parrot_pos.ui.main_pos;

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
public final class MainPOSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainPOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainPOSViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainPOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPOSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
