/*
 * Builds OrderSearchViewModel objects for Dagger by keeping one Provider per constructor
 * dependency. Each get() asks all eight providers for a value and hands them to the constructor
 * through newInstance. create() wraps the providers into a factory, and newInstance() lets a
 * caller that already holds the dependencies build the view model directly. The factory holds
 * nothing but the providers and caches nothing, so each get() returns a new view model.
 */
package io.dradazo.parrot_pos.ui.order_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderSearchViewModel_Factory implements Factory<OrderSearchViewModel> {
  // Each provider field is read only inside get(). The factory never keeps the values they return,
  // so the providers' own scoping decides whether two view models share a repository or manager.
  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  public OrderSearchViewModel_Factory(Provider<BrandRepository> brandRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider) {
    // The providers are stored as given, with no null check. A null provider only fails later,
    // with a NullPointerException when get() calls it.
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
  }

  @Override
  public OrderSearchViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in the constructor's
    // parameter order. If any provider throws, no view model is built and the exception reaches
    // the caller.
    return newInstance(brandRepositoryProvider.get(), catalogRepositoryProvider.get(), orderPOSRepositoryProvider.get(), posConfigManagerProvider.get(), onlineOrderingRepositoryProvider.get(), resourceConverterProvider.get(), featureConfigProvider.get(), autoRefreshRepositoryProvider.get());
  }

  // Takes the same eight providers in the same order as the constructor and adds no logic of its
  // own.
  public static OrderSearchViewModel_Factory create(
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider) {
    return new OrderSearchViewModel_Factory(brandRepositoryProvider, catalogRepositoryProvider, orderPOSRepositoryProvider, posConfigManagerProvider, onlineOrderingRepositoryProvider, resourceConverterProvider, featureConfigProvider, autoRefreshRepositoryProvider);
  }

  // Calls the OrderSearchViewModel constructor directly, with no providers involved. Its parameter
  // list must follow that constructor, so adding or reordering a view model dependency means
  // changing this method, get(), create(), the constructor and the fields together.
  public static OrderSearchViewModel newInstance(BrandRepository brandRepository,
      CatalogRepository catalogRepository, OrderPOSRepository orderPOSRepository,
      POSConfigManager posConfigManager, OnlineOrderingRepository onlineOrderingRepository,
      ResourceConverter resourceConverter, FeatureConfig featureConfig,
      AutoRefreshRepository autoRefreshRepository) {
    return new OrderSearchViewModel(brandRepository, catalogRepository, orderPOSRepository, posConfigManager, onlineOrderingRepository, resourceConverter, featureConfig, autoRefreshRepository);
  }
}
