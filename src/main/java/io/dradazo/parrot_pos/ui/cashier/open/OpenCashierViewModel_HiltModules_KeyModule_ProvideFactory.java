/*
 * Dagger factory for KeyModule's boolean key-set entry. Both get() and the static provide()
 * delegate to KeyModule.provide(), which returns true, and get() boxes the result to Boolean.
 * create() hands out one shared instance held in InstanceHolder, because the factory has no state.
 */
package io.dradazo.parrot_pos.ui.cashier.open;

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
public final class OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenCashierViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE when create() first touches this holder class.
  private static final class InstanceHolder {
    static final OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
