package io.dradazo.parrot_pos.ui.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.CashierViewModel";

  @KeepFieldType
  static CashierViewModel keepFieldType;
}
