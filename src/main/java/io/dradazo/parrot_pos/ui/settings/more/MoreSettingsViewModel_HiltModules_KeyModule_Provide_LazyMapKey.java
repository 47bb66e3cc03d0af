package io.dradazo.parrot_pos.ui.settings.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MoreSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name key for the lazy view model map; must equal the view model's fully qualified name.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.more.MoreSettingsViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static MoreSettingsViewModel keepFieldType;
}
