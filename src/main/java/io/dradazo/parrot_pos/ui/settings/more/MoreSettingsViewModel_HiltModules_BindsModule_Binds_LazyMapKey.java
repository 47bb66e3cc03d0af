package io.dradazo.parrot_pos.ui.settings.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MoreSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name key for the lazy view model map; renaming or moving the view model requires this
   * string to match.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.more.MoreSettingsViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static MoreSettingsViewModel keepFieldType;
}
