/*
 * Holds the IntegrationsViewModel class name as the key-module map key, with a typed field keeping
 * that type referenced beside the string.
 */
package io.dradazo.parrot_pos.ui.integrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class IntegrationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel";

  @KeepFieldType
  static IntegrationsViewModel keepFieldType;
}
