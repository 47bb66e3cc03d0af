/*
 * Holds the lazy map key for this package's BindsModule entry as a class-name string; the
 * @KeepFieldType field links it to OpenCashierViewModel.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OpenCashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierViewModel";

  @KeepFieldType
  static OpenCashierViewModel keepFieldType;
}
