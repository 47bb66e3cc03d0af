/*
 * Holds the fully qualified PendingOrdersViewModel class name as a string key for Hilt's
 * view-model map. The @KeepFieldType field keeps a typed reference that ties the string to that
 * class.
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
public final class PendingOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.pending_orders.PendingOrdersViewModel";

  @KeepFieldType
  static PendingOrdersViewModel keepFieldType;
}
