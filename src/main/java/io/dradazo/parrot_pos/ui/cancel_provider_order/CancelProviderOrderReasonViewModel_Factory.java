/*
 * Builds CancelProviderOrderReasonViewModel from four dependency providers. The create method
 * wraps the providers in a factory, and each get call asks every provider for a value and passes
 * the values in constructor order to newInstance. The factory keeps no view model, so every get
 * produces a new one. Whether those view models share dependencies depends on what each provider
 * returns.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository;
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
public final class CancelProviderOrderReasonViewModel_Factory implements Factory<CancelProviderOrderReasonViewModel> {
  // Each provider is read only inside get, so dependencies are fetched when a view model is made,
  // not when the factory is created.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderSyncRepository> orderSyncRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public CancelProviderOrderReasonViewModel_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderSyncRepositoryProvider = orderSyncRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public CancelProviderOrderReasonViewModel get() {
    // Arguments must stay in the constructor's order: resource converter, catalog repository,
    // order sync repository, then configuration manager.
    return newInstance(resourceConverterProvider.get(), catalogRepositoryProvider.get(), orderSyncRepositoryProvider.get(), posConfigManagerProvider.get());
  }

  // Stores the given providers without calling them, so creating the factory triggers no
  // dependency lookups.
  public static CancelProviderOrderReasonViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderSyncRepository> orderSyncRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new CancelProviderOrderReasonViewModel_Factory(resourceConverterProvider, catalogRepositoryProvider, orderSyncRepositoryProvider, posConfigManagerProvider);
  }

  // Static, so callers that already hold the four values can build the view model without going
  // through providers.
  public static CancelProviderOrderReasonViewModel newInstance(
      ResourceConverter resourceConverter, CatalogRepository catalogRepository,
      OrderSyncRepository orderSyncRepository, POSConfigManager posConfigManager) {
    return new CancelProviderOrderReasonViewModel(resourceConverter, catalogRepository, orderSyncRepository, posConfigManager);
  }
}
