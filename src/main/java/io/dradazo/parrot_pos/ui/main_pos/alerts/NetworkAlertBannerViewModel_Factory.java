/*
 * Creates NetworkAlertBannerViewModel instances from four providers: a NetworkAlertProvider, a
 * FeatureConfig, a POSConfigManager and a ResourceConverter. get() resolves all four on each call,
 * in that order, and passes them straight to the constructor, with no field injection afterward.
 * create is the static way to build the factory. newInstance constructs the view model from values
 * that are already resolved.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.managers.NetworkAlertProvider;
import io.dradazo.parrot_pos.managers.POSConfigManager;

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
public final class NetworkAlertBannerViewModel_Factory implements Factory<NetworkAlertBannerViewModel> {
  // Holds a Provider despite the field name; its get() returns the NetworkAlertProvider itself.
  private final Provider<NetworkAlertProvider> networkAlertProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public NetworkAlertBannerViewModel_Factory(
      Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.networkAlertProvider = networkAlertProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public NetworkAlertBannerViewModel get() {
    // The argument order mirrors the constructor. A new dependency must be added to this call, to
    // create and to newInstance together.
    return newInstance(networkAlertProvider.get(), featureConfigProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get());
  }

  public static NetworkAlertBannerViewModel_Factory create(
      Provider<NetworkAlertProvider> networkAlertProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new NetworkAlertBannerViewModel_Factory(networkAlertProvider, featureConfigProvider, posConfigManagerProvider, resourceConverterProvider);
  }

  // Bypasses the providers entirely; the caller supplies all four values.
  public static NetworkAlertBannerViewModel newInstance(NetworkAlertProvider networkAlertProvider,
      FeatureConfig featureConfig, POSConfigManager posConfigManager,
      ResourceConverter resourceConverter) {
    return new NetworkAlertBannerViewModel(networkAlertProvider, featureConfig, posConfigManager, resourceConverter);
  }
}
