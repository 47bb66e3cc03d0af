/*
 * Names RoleSelectorViewModel by its fully qualified class name for use as a lazy map key. The
 * annotated field keeps a typed reference so that the class and the string stay linked.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoleSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RoleSelectorViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.onboarding.roleselector.RoleSelectorViewModel";
}
