package io.dradazo.parrot_pos.ui.dialogs.amountdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AmountPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel";

  @KeepFieldType
  static AmountPinViewModel keepFieldType;
}
