/*
 * Supplies the key-set entry for CashMovementViewModel as a Dagger factory. get and provide both
 * delegate to KeyModule.provide, which always returns true.
 */
package io.dradazo.parrot_pos.ui.cashier.movements;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CashMovementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out one shared instance, since the factory keeps no state.
  public static CashMovementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashMovementViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access from create. The JVM's class-initialization
  // rules make the single instance thread-safe without locking.
  private static final class InstanceHolder {
    static final CashMovementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashMovementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
