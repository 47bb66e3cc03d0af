/*
 * Builds a DiscountsViewModel from a CatalogRepository and a ResourceConverter. create or the
 * constructor stores one provider for each dependency. Each get call then draws one value from
 * each provider and hands them to newInstance, which calls the view model constructor directly.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountsViewModel_Factory implements Factory<DiscountsViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  public DiscountsViewModel_Factory(Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public DiscountsViewModel get() {
    // Arguments are positional, so the repository must come before the converter to match the
    // constructor. Both providers are queried on every call.
    return newInstance(catalogRepositoryProvider.get(), resourceConverterProvider.get());
  }

  public static DiscountsViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    return new DiscountsViewModel_Factory(catalogRepositoryProvider, resourceConverterProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without any providers.
   */
  public static DiscountsViewModel newInstance(CatalogRepository catalogRepository,
      ResourceConverter resourceConverter) {
    return new DiscountsViewModel(catalogRepository, resourceConverter);
  }
}
