package io.dradazo.parrot_pos.ui.settings.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainNetworkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified class name used as the lazy map key; it must stay identical to the view
   * model's name.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.network.MainNetworkViewModel";

  /**
   * Keeps the view model type referenced so its class name stays usable as a lazy map key.
   */
  @KeepFieldType
  static MainNetworkViewModel keepFieldType;
}
