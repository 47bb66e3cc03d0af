/*
 * Stores the fully qualified NetworkTopologyViewModel class name that serves as the lazy map key
 * for the KeyModule key-set entry.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NetworkTopologyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NetworkTopologyViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkTopologyViewModel";
}
