/*
 * Builds CancelReasonViewModel instances from three dependencies: a ResourceConverter, a
 * CatalogRepository and an OrderPOSRepository. The factory keeps a Provider for each one. On every
 * get() it asks each provider for a value and passes the three, in that order, to newInstance,
 * which calls the view model's constructor. create wraps the three providers in a new factory, and
 * newInstance can also be called directly with ready values.
 */
package io.dradazo.parrot_pos.ui.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelReasonViewModel_Factory implements Factory<CancelReasonViewModel> {
  // Providers are kept rather than resolved here, so each get() fetches values then; whether those
  // are new objects depends on each provider.
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  public CancelReasonViewModel_Factory(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
  }

  @Override
  public CancelReasonViewModel get() {
    // The argument order must match newInstance's parameter order, since all three are distinct
    // types passed by position.
    return newInstance(resourceConverterProvider.get(), catalogRepositoryProvider.get(), orderPOSRepositoryProvider.get());
  }

  public static CancelReasonViewModel_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider) {
    return new CancelReasonViewModel_Factory(resourceConverterProvider, catalogRepositoryProvider, orderPOSRepositoryProvider);
  }

  public static CancelReasonViewModel newInstance(ResourceConverter resourceConverter,
      CatalogRepository catalogRepository, OrderPOSRepository orderPOSRepository) {
    return new CancelReasonViewModel(resourceConverter, catalogRepository, orderPOSRepository);
  }
}
