package io.dradazo.parrot_pos.ui.settings.kds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class KdsSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the view model's fully qualified class name as a string key; it must match the class
   * name exactly or the lazy map lookup fails.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.kds.KdsSettingsViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static KdsSettingsViewModel keepFieldType;
}
