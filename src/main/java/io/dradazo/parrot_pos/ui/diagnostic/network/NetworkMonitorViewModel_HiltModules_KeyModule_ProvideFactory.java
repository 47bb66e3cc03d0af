/*
 * Supplies the Boolean from NetworkMonitorViewModel_HiltModules.KeyModule.provide() under the
 * HiltViewModelMap.KeySet qualifier, through either a shared Factory instance or a static call.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NetworkMonitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result on every call.
    return provide();
  }

  public static NetworkMonitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkMonitorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE thread-safely on first use, and create() then returns
   * that same object each time.
   */
  private static final class InstanceHolder {
    static final NetworkMonitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkMonitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
