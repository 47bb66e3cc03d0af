/*
 * Records DevicesOverviewViewModel's fully qualified name as the string key for the key module's
 * lazily keyed entry; the typed static field keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.devicesoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DevicesOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewViewModel";

  @KeepFieldType
  static DevicesOverviewViewModel keepFieldType;
}
