/*
 * Holds DevicesNetworkViewModel's class name as a string key for the binds module's map entry, so
 * lookups need not load the class.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DevicesNetworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.devices.DevicesNetworkViewModel";

  /**
   * This typed field keeps the named class from being stripped by a shrinker.
   */
  @KeepFieldType
  static DevicesNetworkViewModel keepFieldType;
}
