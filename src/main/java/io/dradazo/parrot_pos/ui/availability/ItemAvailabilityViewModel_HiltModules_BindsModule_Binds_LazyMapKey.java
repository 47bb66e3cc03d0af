/*
 * Records the view model's fully qualified class name as a string key and holds a static field of
 * that type; @IdentifierNameString marks the string so a tool that renames the class can rewrite
 * it to match.
 */
package io.dradazo.parrot_pos.ui.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ItemAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ItemAvailabilityViewModel keepFieldType;

  /**
   * This string must keep matching the class's full name, since it serves as that class's key.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel";
}
