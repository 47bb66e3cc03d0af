/*
 * Gives MainConnectivityBannerViewModel's fully qualified class name as the lazy class key for its
 * ViewModel map binding, with a @KeepFieldType field of that type tied to the name.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainConnectivityBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.main_pos.alerts.MainConnectivityBannerViewModel";

  @KeepFieldType
  static MainConnectivityBannerViewModel keepFieldType;
}
