/*
 * Supplies GetForeignPaymentTypesUseCase objects whose one dependency is a CatalogRepository taken
 * from a provider. get resolves it and passes it to newInstance, which runs the constructor, so
 * every call produces a new use case.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;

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
public final class GetForeignPaymentTypesUseCase_Factory implements Factory<GetForeignPaymentTypesUseCase> {
  // The provider is stored rather than the repository, so each get reads it anew.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public GetForeignPaymentTypesUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public GetForeignPaymentTypesUseCase get() {
    return newInstance(catalogRepositoryProvider.get());
  }

  public static GetForeignPaymentTypesUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new GetForeignPaymentTypesUseCase_Factory(catalogRepositoryProvider);
  }

  // Builds the use case from a catalog repository that is already resolved, without a provider.
  public static GetForeignPaymentTypesUseCase newInstance(CatalogRepository catalogRepository) {
    return new GetForeignPaymentTypesUseCase(catalogRepository);
  }
}
