/*
 * Holds NetworkMonitorViewModel's class name as a string key for the key module's entry, so
 * lookups need not load the class.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NetworkMonitorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.network.NetworkMonitorViewModel";

  /**
   * This typed field keeps the named class from being stripped by a shrinker.
   */
  @KeepFieldType
  static NetworkMonitorViewModel keepFieldType;
}
