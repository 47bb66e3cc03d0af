/*
 * Holds ItemAvailabilityViewModel's full class name as a string key and keeps a static field of
 * that type, with @IdentifierNameString letting a class-renaming tool update the string.
 */
package io.dradazo.parrot_pos.ui.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ItemAvailabilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ItemAvailabilityViewModel keepFieldType;

  /**
   * This must remain equal to the class's full name for the key to match that class.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel";
}
