/*
 * Builds ItemAvailabilityViewModel instances from nine providers, one for each constructor
 * dependency. The constructor and create only store the providers, and nothing is resolved until
 * get. get asks every provider for its value and passes the results, in a fixed order, to
 * newInstance, which calls the view model's constructor. Each call to get makes a new view model,
 * while whether its dependencies are shared depends on how each provider supplies them.
 */
package io.dradazo.parrot_pos.ui.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository;
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.time_zone.repositories.TimeZoneRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemAvailabilityViewModel_Factory implements Factory<ItemAvailabilityViewModel> {
  // Final provider fields set once in the constructor; get reads each of them on every call.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider;

  private final Provider<IntegrationsRepository> integrationsRepositoryProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependencies.
  public ItemAvailabilityViewModel_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider,
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.itemAvailabilityRepositoryProvider = itemAvailabilityRepositoryProvider;
    this.integrationsRepositoryProvider = integrationsRepositoryProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public ItemAvailabilityViewModel get() {
    // Each call reads every provider again and builds a new view model, so two calls never return
    // the same instance.
    return newInstance(resourceConverterProvider.get(), posConfigManagerProvider.get(), brandRepositoryProvider.get(), itemAvailabilityRepositoryProvider.get(), integrationsRepositoryProvider.get(), timeZoneRepositoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  // Static equivalent of the constructor, taking the same nine providers in the same order.
  public static ItemAvailabilityViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider,
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ItemAvailabilityViewModel_Factory(resourceConverterProvider, posConfigManagerProvider, brandRepositoryProvider, itemAvailabilityRepositoryProvider, integrationsRepositoryProvider, timeZoneRepositoryProvider, trackingProvider, loggerManagerProvider, featureConfigProvider);
  }

  // Builds the view model directly from dependencies already in hand, bypassing the providers; the
  // arguments go to the constructor in this exact order, with the AnalyticsManager passed under
  // the name tracking.
  public static ItemAvailabilityViewModel newInstance(ResourceConverter resourceConverter,
      POSConfigManager posConfigManager, BrandRepository brandRepository,
      ItemAvailabilityRepository itemAvailabilityRepository,
      IntegrationsRepository integrationsRepository, TimeZoneRepository timeZoneRepository,
      AnalyticsManager tracking, LoggerManager loggerManager, FeatureConfig featureConfig) {
    return new ItemAvailabilityViewModel(resourceConverter, posConfigManager, brandRepository, itemAvailabilityRepository, integrationsRepository, timeZoneRepository, tracking, loggerManager, featureConfig);
  }
}
