/*
 * Dagger factory that yields the Boolean from
 * RoleSelectorViewModel_HiltModules.KeyModule.provide() under the HiltViewModelMap.KeySet
 * qualifier. It keeps no state, so create() returns one shared instance, built lazily through the
 * holder class the first time it is used.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoleSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), so every call gives the module's current result boxed as
    // a Boolean.
    return provide();
  }

  public static RoleSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoleSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RoleSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoleSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
