package io.dradazo.parrot_pos.ui.dialogs.opencashierdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OpenCashierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel";

  @KeepFieldType
  static OpenCashierViewModel keepFieldType;
}
