/*
 * Key entry for the KeyModule binding, naming RoleSelectorViewModel by its qualified class name.
 * The annotated field keeps the class referenced alongside that string.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoleSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RoleSelectorViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.onboarding.roleselector.RoleSelectorViewModel";
}
