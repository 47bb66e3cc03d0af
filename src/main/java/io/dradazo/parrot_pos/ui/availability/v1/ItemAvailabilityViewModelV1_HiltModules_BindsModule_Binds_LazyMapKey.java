/*
 * Holds the view model's full class name as the string key for Hilt's lazy view-model map. The
 * typed field keeps that class referenced so shrinking tools do not remove it.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ItemAvailabilityViewModelV1_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1";

  @KeepFieldType
  static ItemAvailabilityViewModelV1 keepFieldType;
}
