/*
 * Holds the fully qualified name of MaintenanceViewModel as a string key for the KeyModule
 * binding; the shrinker may rewrite it, and keepFieldType keeps the class referenced.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel";
}
