package io.dradazo.parrot_pos.ui.eater;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EaterDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.eater.EaterDataViewModel";

  @KeepFieldType
  static EaterDataViewModel keepFieldType;
}
