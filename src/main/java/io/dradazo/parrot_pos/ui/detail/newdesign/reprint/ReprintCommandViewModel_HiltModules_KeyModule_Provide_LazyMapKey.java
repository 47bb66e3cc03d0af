package io.dradazo.parrot_pos.ui.detail.newdesign.reprint;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReprintCommandViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.detail.newdesign.reprint.ReprintCommandViewModel";

  @KeepFieldType
  static ReprintCommandViewModel keepFieldType;
}
