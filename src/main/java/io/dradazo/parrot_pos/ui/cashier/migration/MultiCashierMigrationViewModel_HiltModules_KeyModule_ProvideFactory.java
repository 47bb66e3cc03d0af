/*
 * Serves the key-set entry for MultiCashierMigrationViewModel as a Dagger factory. Both get and
 * provide forward to KeyModule.provide, so every call yields true.
 */
package io.dradazo.parrot_pos.ui.cashier.migration;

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
public final class MultiCashierMigrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call. The factory has no fields, so one object serves all
  // callers.
  public static MultiCashierMigrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiCashierMigrationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes InstanceHolder when create first touches it. Class initialization runs
  // once even across threads, so INSTANCE is built exactly once.
  private static final class InstanceHolder {
    static final MultiCashierMigrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiCashierMigrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
