/*
 * Holds CloseCashierViewModel's fully qualified class name as a string map key, plus a typed field
 * that keeps that class referenced for the binds-module lazy key.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CloseCashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel";

  @KeepFieldType
  static CloseCashierViewModel keepFieldType;
}
