package io.dradazo.parrot_pos.ui.fullorder.modifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class that provides the string value to use as the key in Hilt's lazy map of {@link ViewModel} values.
 */
@DaggerGenerated
@IdentifierNameString
public final class ModifiersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string value will be used as the key in the lazy map of {@link ViewModel} values.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.modifier.ModifiersViewModel";

  /**
   * This field keeps the ModifiersViewModel type referenced, so that shrinking cannot remove the
   * class while its name is still used as a string map key.
   */
  @KeepFieldType
  static ModifiersViewModel keepFieldType;
}
