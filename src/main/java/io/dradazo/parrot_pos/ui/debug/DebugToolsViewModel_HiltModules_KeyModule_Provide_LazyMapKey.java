/*
 * The same class-name key as the BindsModule holder, used by KeyModule's key-set entry. The two
 * strings must stay equal so the map and the key set match.
 */
package io.dradazo.parrot_pos.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DebugToolsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String KEY = "io.dradazo.parrot_pos.ui.debug.DebugToolsViewModel";

  public static String lazyClassKeyName = KEY;

  @KeepFieldType
  static DebugToolsViewModel keepFieldType;
}
