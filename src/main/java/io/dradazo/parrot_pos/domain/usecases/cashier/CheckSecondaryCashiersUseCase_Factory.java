/*
 * Supplies CheckSecondaryCashiersUseCase objects, each built with a MultiCashierRepository read
 * from a provider. get resolves the provider and hands the result to newInstance, which runs the
 * constructor, so every call returns a new use case and only the provider is kept between calls.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository;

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
public final class CheckSecondaryCashiersUseCase_Factory implements Factory<CheckSecondaryCashiersUseCase> {
  // The provider is stored instead of a repository, so each get fetches the repository again.
  private final Provider<MultiCashierRepository> multiCashierRepositoryProvider;

  public CheckSecondaryCashiersUseCase_Factory(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider) {
    this.multiCashierRepositoryProvider = multiCashierRepositoryProvider;
  }

  @Override
  public CheckSecondaryCashiersUseCase get() {
    return newInstance(multiCashierRepositoryProvider.get());
  }

  public static CheckSecondaryCashiersUseCase_Factory create(
      Provider<MultiCashierRepository> multiCashierRepositoryProvider) {
    return new CheckSecondaryCashiersUseCase_Factory(multiCashierRepositoryProvider);
  }

  // Builds the use case directly from a repository that is already resolved.
  public static CheckSecondaryCashiersUseCase newInstance(
      MultiCashierRepository multiCashierRepository) {
    return new CheckSecondaryCashiersUseCase(multiCashierRepository);
  }
}
