/*
 * Holds ChangeMainNetworkViewModel's fully qualified class name as a lazy map key string. The
 * annotated field of that type keeps the class referenced, so the name still matches after code
 * shrinking.
 */
package io.dradazo.parrot_pos.ui.settings.network.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangeMainNetworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChangeMainNetworkViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.network.change.ChangeMainNetworkViewModel";
}
