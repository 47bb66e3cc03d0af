/*
 * Holds the lazy map key for the KeyModule entry as a class-name string; the @KeepFieldType field
 * links it to OpenCashierViewModel.
 */
package io.dradazo.parrot_pos.ui.cashier.open;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OpenCashierViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.open.OpenCashierViewModel";

  @KeepFieldType
  static OpenCashierViewModel keepFieldType;
}
