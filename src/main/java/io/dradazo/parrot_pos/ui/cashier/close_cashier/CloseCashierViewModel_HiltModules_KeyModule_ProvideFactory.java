/*
 * Supplies the Boolean entry that registers CloseCashierViewModel in the KeySet-qualified view
 * model map. provide() delegates to CloseCashierViewModel_HiltModules.KeyModule.provide(), and
 * get() boxes that same value. create() always hands back one shared instance.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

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
public final class CloseCashierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseCashierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseCashierViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access from create(). JVM class initialization then
  // makes INSTANCE a lazily created, single instance without explicit locking.
  private static final class InstanceHolder {
    static final CloseCashierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseCashierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
