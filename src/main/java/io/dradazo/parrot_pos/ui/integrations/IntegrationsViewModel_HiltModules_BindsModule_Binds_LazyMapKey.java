/*
 * Holds the IntegrationsViewModel class name as a string map key, with a typed field keeping that
 * type referenced beside the string.
 */
package io.dradazo.parrot_pos.ui.integrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class IntegrationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel";

  @KeepFieldType
  static IntegrationsViewModel keepFieldType;
}
