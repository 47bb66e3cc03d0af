package io.dradazo.parrot_pos.ui.fullorder.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to help refer to a class when the class is inaccessible to client code.
 */
@DaggerGenerated
@IdentifierNameString
public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel";

  /**
   * Keeps MenuViewModel present after shrinking even though it is referenced only by string.
   */
  @KeepFieldType
  static MenuViewModel keepFieldType;
}
