/*
 * Dagger factory for the full-screen KeyModule's boolean key-set entry. get() boxes the result of
 * provide(), and provide() returns KeyModule.provide(), which is always true. create() returns a
 * single shared instance from InstanceHolder, which is fine because the factory holds no fields.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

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

  // Holder idiom: INSTANCE is created when create() first loads this class, with no explicit
  // locking.
  private static final class InstanceHolder {
    static final OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenCashierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
