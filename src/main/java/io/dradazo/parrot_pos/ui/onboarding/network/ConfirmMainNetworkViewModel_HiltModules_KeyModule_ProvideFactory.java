/*
 * Supplies the Boolean that registers ConfirmMainNetworkViewModel under the HiltViewModelMap
 * key-set qualifier, delegating to its KeyModule's provide method; being stateless, the factory is
 * shared as one instance.
 */
package io.dradazo.parrot_pos.ui.onboarding.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is boxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static ConfirmMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmMainNetworkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConfirmMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmMainNetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
