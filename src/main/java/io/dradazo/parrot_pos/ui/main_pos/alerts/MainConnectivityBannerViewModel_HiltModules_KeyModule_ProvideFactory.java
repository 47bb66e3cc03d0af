/*
 * Dagger factory for MainConnectivityBannerViewModel's key-set marker. get() boxes the result of
 * KeyModule.provide(), which returns true, so it always yields Boolean.TRUE. The factory has no
 * state, so create hands out one shared instance from a holder class that is initialised on first
 * use.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainConnectivityBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainConnectivityBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainConnectivityBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainConnectivityBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainConnectivityBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
