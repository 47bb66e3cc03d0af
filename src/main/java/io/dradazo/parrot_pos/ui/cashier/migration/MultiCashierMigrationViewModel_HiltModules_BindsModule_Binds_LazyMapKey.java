/*
 * Holds the class-name string that serves as the lazy map key for BindsModule. The view model
 * class therefore need not be loaded just to build the map.
 */
package io.dradazo.parrot_pos.ui.cashier.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class for use in Hilt Modules.
 */
@SuppressWarnings({
    "WeakerAccess",
    "deprecation"
})
@DaggerGenerated
@IdentifierNameString
public final class MultiCashierMigrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MultiCashierMigrationViewModel keepFieldType;

  // If a shrinker renames the class, this string must change to match the new name.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.migration.MultiCashierMigrationViewModel";
}
