/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry, so the key set can
 * be built without loading the view model class.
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
public final class MultiCashierMigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This typed field ties the string key to the real class, so shrinking cannot remove or rename
  // the class apart from its key.
  @KeepFieldType
  static MultiCashierMigrationViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.migration.MultiCashierMigrationViewModel";
}
