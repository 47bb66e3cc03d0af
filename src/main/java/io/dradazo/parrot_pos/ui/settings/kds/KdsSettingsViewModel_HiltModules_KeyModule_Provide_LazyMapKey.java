package io.dradazo.parrot_pos.ui.settings.kds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class KdsSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name used as the lazy map key; it must match the view model class name.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static KdsSettingsViewModel keepFieldType;
}
