/*
 * Supplies ItemAvailabilityViewModelV1 to Dagger from nine dependency providers. The constructor
 * or the static create stores the providers without resolving them. Each get() call then asks
 * every provider for a value, in a fixed order, and passes the results to newInstance, which calls
 * the view model constructor and returns a new object every time. newInstance can also be called
 * directly with ready dependencies, bypassing the providers. The AnalyticsManager from
 * trackingProvider reaches the view model as its trackingManager argument.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository;
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository;
import io.dradazo.parrot_pos.domain.repositories.QuickOrderMenuRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.time_zone.repositories.TimeZoneRepository;

/**
 * The empty scope metadata records that the view model type carries no scope, which fits get()
 * building a new instance on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemAvailabilityViewModelV1_Factory implements Factory<ItemAvailabilityViewModelV1> {
  /**
   * Each field holds a provider, not an instance, so no dependency is resolved until get() runs.
   */
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<QuickOrderMenuRepository> quickOrderRepositoryProvider;

  private final Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider;

  private final Provider<IntegrationsRepository> integrationsRepositoryProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  /**
   * The parameter order is the view model constructor's order, and get(), create and newInstance
   * all keep it; reordering one without the others would pass dependencies to the wrong
   * parameters.
   */
  public ItemAvailabilityViewModelV1_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<QuickOrderMenuRepository> quickOrderRepositoryProvider,
      Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider,
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.quickOrderRepositoryProvider = quickOrderRepositoryProvider;
    this.itemAvailabilityRepositoryProvider = itemAvailabilityRepositoryProvider;
    this.integrationsRepositoryProvider = integrationsRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
  }

  @Override
  public ItemAvailabilityViewModelV1 get() {
    // Every provider is queried on each call, so whether a dependency is shared or new depends on
    // that provider, not on this factory.
    return newInstance(resourceConverterProvider.get(), posConfigManagerProvider.get(), brandRepositoryProvider.get(), quickOrderRepositoryProvider.get(), itemAvailabilityRepositoryProvider.get(), integrationsRepositoryProvider.get(), trackingProvider.get(), loggerManagerProvider.get(), timeZoneRepositoryProvider.get());
  }

  /**
   * The static create takes the same providers as the constructor.
   */
  public static ItemAvailabilityViewModelV1_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<QuickOrderMenuRepository> quickOrderRepositoryProvider,
      Provider<ItemAvailabilityRepository> itemAvailabilityRepositoryProvider,
      Provider<IntegrationsRepository> integrationsRepositoryProvider,
      Provider<AnalyticsManager> trackingProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider) {
    return new ItemAvailabilityViewModelV1_Factory(resourceConverterProvider, posConfigManagerProvider, brandRepositoryProvider, quickOrderRepositoryProvider, itemAvailabilityRepositoryProvider, integrationsRepositoryProvider, trackingProvider, loggerManagerProvider, timeZoneRepositoryProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, with no provider involved.
   */
  public static ItemAvailabilityViewModelV1 newInstance(ResourceConverter resourceConverter,
      POSConfigManager posConfigManager, BrandRepository brandRepository,
      QuickOrderMenuRepository quickOrderRepository,
      ItemAvailabilityRepository itemAvailabilityRepository,
      IntegrationsRepository integrationsRepository, AnalyticsManager trackingManager,
      LoggerManager loggerManager, TimeZoneRepository timeZoneRepository) {
    return new ItemAvailabilityViewModelV1(resourceConverter, posConfigManager, brandRepository, quickOrderRepository, itemAvailabilityRepository, integrationsRepository, trackingManager, loggerManager, timeZoneRepository);
  }
}
