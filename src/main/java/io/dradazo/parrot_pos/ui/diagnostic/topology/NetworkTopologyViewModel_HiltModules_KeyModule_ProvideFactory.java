/*
 * Supplies the Boolean entry that adds NetworkTopologyViewModel to the Hilt ViewModel key set by
 * delegating to KeyModule.provide in NetworkTopologyViewModel_HiltModules.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NetworkTopologyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetworkTopologyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance. The nested holder class creates it only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkTopologyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NetworkTopologyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkTopologyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
