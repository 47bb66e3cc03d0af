/*
 * Holds ChangeMainNetworkViewModel's fully qualified class name as the key-module lazy map key.
 * The typed field keeps the class referenced, so the string and the class stay in step after
 * shrinking.
 */
package io.dradazo.parrot_pos.ui.settings.network.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangeMainNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChangeMainNetworkViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.network.change.ChangeMainNetworkViewModel";
}
