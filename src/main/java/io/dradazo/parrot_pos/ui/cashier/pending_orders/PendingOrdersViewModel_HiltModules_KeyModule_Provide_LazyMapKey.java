/*
 * Holds the same PendingOrdersViewModel class-name string for the key-set binding, with a
 * @KeepFieldType field tying that string to the class.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersViewModel";

  @KeepFieldType
  static PendingOrdersViewModel keepFieldType;
}
