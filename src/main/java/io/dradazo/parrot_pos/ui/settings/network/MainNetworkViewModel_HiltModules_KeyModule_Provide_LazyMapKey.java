package io.dradazo.parrot_pos.ui.settings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name key for the lazy view model map; renaming the view model requires updating this
   * string.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.network.MainNetworkViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static MainNetworkViewModel keepFieldType;
}
