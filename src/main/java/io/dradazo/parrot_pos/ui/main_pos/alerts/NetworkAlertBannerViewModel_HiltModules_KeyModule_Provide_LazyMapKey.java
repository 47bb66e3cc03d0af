/*
 * Stores the fully qualified name of NetworkAlertBannerViewModel as a string key. Next to it, a
 * typed static field keeps a reference to the same class.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NetworkAlertBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NetworkAlertBannerViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.main_pos.alerts.NetworkAlertBannerViewModel";
}
