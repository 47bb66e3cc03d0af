package io.dradazo.parrot_pos.ui.fullorder.ordertype;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.ordertype.OrderTypeViewModel";

  @KeepFieldType
  static OrderTypeViewModel keepFieldType;
}
