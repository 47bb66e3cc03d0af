/*
 * Dagger factory for the multi-cashier key set entry. get() boxes the true returned by
 * KeyModule.provide(), and a single stateless instance serves every caller.
 */
package io.dradazo.parrot_pos.ui.cashier.v2;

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
public final class MultiCashierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiCashierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiCashierViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first call to create(), once, under JVM class
  // initialization.
  private static final class InstanceHolder {
    static final MultiCashierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiCashierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
