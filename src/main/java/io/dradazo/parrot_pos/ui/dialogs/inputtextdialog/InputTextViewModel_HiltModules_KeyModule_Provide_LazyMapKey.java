package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InputTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.dialogs.inputtextdialog.InputTextViewModel";

  @KeepFieldType
  static InputTextViewModel keepFieldType;
}
