/*
 * Stores the SettingsMenuViewModel class name as the lazy key for the KeyModule provide binding,
 * and uses a typed field to keep the class reachable.
 */
package io.dradazo.parrot_pos.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SettingsMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel";
}
