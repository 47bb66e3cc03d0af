package io.dradazo.parrot_pos.ui.fullorder.modifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class that provides the string value to use as the key in Hilt's lazy map of {@link ViewModel} values.
 */
@DaggerGenerated
@IdentifierNameString
public final class ModifiersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string value will be used as the key in the lazy map of {@link ViewModel} values.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.modifier.ModifiersViewModel";

  /**
   * This field keeps the ModifiersViewModel type referenced, so that its class name stays valid as
   * the lazy map key after shrinking.
   */
  @KeepFieldType
  static ModifiersViewModel keepFieldType;
}
