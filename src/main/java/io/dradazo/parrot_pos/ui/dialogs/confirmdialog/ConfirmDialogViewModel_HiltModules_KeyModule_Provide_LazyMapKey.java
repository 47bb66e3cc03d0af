package io.dradazo.parrot_pos.ui.dialogs.confirmdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel";

  @KeepFieldType
  static ConfirmDialogViewModel keepFieldType;
}
