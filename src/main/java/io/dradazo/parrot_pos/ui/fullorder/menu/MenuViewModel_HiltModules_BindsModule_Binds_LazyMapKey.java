package io.dradazo.parrot_pos.ui.fullorder.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to help refer to a class when the class is inaccessible to client code.
 */
@DaggerGenerated
@IdentifierNameString
public final class MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel";

  /**
   * Typed field keeps the class referenced so shrinking does not drop or rename it.
   */
  @KeepFieldType
  static MenuViewModel keepFieldType;
}
