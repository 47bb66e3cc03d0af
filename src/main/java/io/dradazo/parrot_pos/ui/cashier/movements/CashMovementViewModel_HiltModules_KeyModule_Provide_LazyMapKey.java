/*
 * Keeps the fully qualified class name used as the lazy key for the KeyModule map entry, so the
 * key set can be built without loading the view model class.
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
public final class CashMovementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This field's type links the key string to the real class, so the class survives shrinking
  // along with its key.
  @KeepFieldType
  static CashMovementViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.movements.CashMovementViewModel";
}
