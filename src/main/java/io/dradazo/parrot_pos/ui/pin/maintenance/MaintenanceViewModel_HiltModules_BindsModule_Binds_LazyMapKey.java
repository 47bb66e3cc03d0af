/*
 * Holds the fully qualified name of MaintenanceViewModel as a string map key.
 * @IdentifierNameString lets the shrinker rewrite the string if the class is renamed, and the
 * keepFieldType field keeps the class referenced.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.maintenance.MaintenanceViewModel";
}
