/*
 * Creates MainConnectivityBannerViewModel instances from two providers, a
 * MainLocalConnectivityProvider and a FeatureConfig. get() resolves both on every call and passes
 * them to the constructor in that order. No injection step follows construction. create wraps the
 * providers, and newInstance builds directly from resolved values.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.managers.MainLocalConnectivityProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainConnectivityBannerViewModel_Factory implements Factory<MainConnectivityBannerViewModel> {
  // Holds a Provider despite the field name; calling get() on it yields the connectivity object.
  private final Provider<MainLocalConnectivityProvider> mainLocalConnectivityProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public MainConnectivityBannerViewModel_Factory(
      Provider<MainLocalConnectivityProvider> mainLocalConnectivityProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.mainLocalConnectivityProvider = mainLocalConnectivityProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public MainConnectivityBannerViewModel get() {
    // Both values are resolved on each call, in constructor order.
    return newInstance(mainLocalConnectivityProvider.get(), featureConfigProvider.get());
  }

  public static MainConnectivityBannerViewModel_Factory create(
      Provider<MainLocalConnectivityProvider> mainLocalConnectivityProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new MainConnectivityBannerViewModel_Factory(mainLocalConnectivityProvider, featureConfigProvider);
  }

  public static MainConnectivityBannerViewModel newInstance(
      MainLocalConnectivityProvider mainLocalConnectivityProvider,
      FeatureConfig featureConfig) {
    return new MainConnectivityBannerViewModel(mainLocalConnectivityProvider, featureConfig);
  }
}
