/*
 * Supplies the Boolean entry that adds SystemStatusViewModel to the Hilt ViewModel key set by
 * delegating to KeyModule.provide in SystemStatusViewModel_HiltModules.
 */
package io.dradazo.parrot_pos.ui.diagnostic.system;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SystemStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. The class has no state, so sharing one is enough, and
    // the holder class delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SystemStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
