/*
 * Records DevicesOverviewViewModel's fully qualified name as the string key for the binds module's
 * lazily keyed view model binding; the typed static field keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.devicesoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DevicesOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.devicesoverview.DevicesOverviewViewModel";

  @KeepFieldType
  static DevicesOverviewViewModel keepFieldType;
}
