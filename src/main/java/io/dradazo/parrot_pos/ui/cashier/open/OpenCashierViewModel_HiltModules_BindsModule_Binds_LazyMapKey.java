/*
 * Holds the lazy map key for the BindsModule entry as a class-name string; the @KeepFieldType
 * field ties that string to the OpenCashierViewModel type.
 */
package io.dradazo.parrot_pos.ui.cashier.open;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OpenCashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.open.OpenCashierViewModel";

  @KeepFieldType
  static OpenCashierViewModel keepFieldType;
}
