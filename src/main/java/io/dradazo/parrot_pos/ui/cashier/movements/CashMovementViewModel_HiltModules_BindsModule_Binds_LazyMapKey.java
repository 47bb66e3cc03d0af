/*
 * Keeps the fully qualified class name used as the lazy key for the BindsModule map entry, so the
 * map can be built before the class is loaded.
 */
package io.dradazo.parrot_pos.ui.cashier.movements;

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
public final class CashMovementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CashMovementViewModel keepFieldType;

  // The string must name the class exactly; if a shrinker renames it, the string must be rewritten
  // to match.
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.movements.CashMovementViewModel";
}
