package io.dradazo.parrot_pos.ui.fullorder.tables;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WaiterServiceAreaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.tables.WaiterServiceAreaViewModel";

  @KeepFieldType
  static WaiterServiceAreaViewModel keepFieldType;
}
