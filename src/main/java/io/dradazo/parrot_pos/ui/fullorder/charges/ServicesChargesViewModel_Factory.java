/*
 * Builds a ServicesChargesViewModel from one CatalogRepository. A caller first stores a repository
 * provider through create or the constructor. Each get call then draws a repository from that
 * provider and passes it to newInstance, which calls the view model constructor directly.
 */
package io.dradazo.parrot_pos.ui.fullorder.charges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesChargesViewModel_Factory implements Factory<ServicesChargesViewModel> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public ServicesChargesViewModel_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public ServicesChargesViewModel get() {
    // The provider is asked again on every get call, so whether two view models share a repository
    // depends only on how that provider is bound.
    return newInstance(catalogRepositoryProvider.get());
  }

  public static ServicesChargesViewModel_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new ServicesChargesViewModel_Factory(catalogRepositoryProvider);
  }

  public static ServicesChargesViewModel newInstance(CatalogRepository catalogRepository) {
    return new ServicesChargesViewModel(catalogRepository);
  }
}
