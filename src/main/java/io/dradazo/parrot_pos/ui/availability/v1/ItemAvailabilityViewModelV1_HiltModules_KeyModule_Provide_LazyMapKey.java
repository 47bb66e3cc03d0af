/*
 * Holds the view model's full class name as the string key for KeyModule's provide binding. The
 * typed field keeps that class from being removed when the app is shrunk.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ItemAvailabilityViewModelV1_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1";

  @KeepFieldType
  static ItemAvailabilityViewModelV1 keepFieldType;
}
