/*
 * Supplies the Boolean that registers NameSetupViewModel under the HiltViewModelMap key-set
 * qualifier, taking the value from KeyModule.provide; holding no state, the factory is shared as
 * one instance.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NameSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameSetupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first touches it, so the shared instance is
   * built once without explicit locking.
   */
  private static final class InstanceHolder {
    static final NameSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
