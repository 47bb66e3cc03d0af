/*
 * Gives BindsModule's map key as a class-name string rather than a Class literal. The annotations
 * keep the string and the typed field in step when a code shrinker renames classes.
 */
package io.dradazo.parrot_pos.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DebugToolsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String KEY = "io.dradazo.parrot_pos.ui.debug.DebugToolsViewModel";

  public static String lazyClassKeyName = KEY;

  @KeepFieldType
  static DebugToolsViewModel keepFieldType;
}
