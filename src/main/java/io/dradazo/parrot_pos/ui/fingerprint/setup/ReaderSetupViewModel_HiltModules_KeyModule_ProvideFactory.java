/*
 * Supplies the Boolean that registers ReaderSetupViewModel under the view model key set qualifier
 * by delegating to KeyModule.provide(). The factory keeps no state, so create() always hands back
 * one shared instance.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup;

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
    "KotlinInternalInJava"
})
public final class ReaderSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReaderSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReaderSetupViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building INSTANCE until create() first touches it. Class
  // initialization rules make that construction happen exactly once, even across threads.
  private static final class InstanceHolder {
    static final ReaderSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReaderSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
