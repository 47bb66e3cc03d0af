/*
 * Builds TipAmountsUseCase objects for Dagger from a single StoreConfigRepository dependency. The
 * factory keeps that repository's provider and asks it for a value on each get call before passing
 * it to newInstance.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TipAmountsUseCase_Factory implements Factory<TipAmountsUseCase> {
  private final Provider<StoreConfigRepository> storeConfigRepositoryProvider;

  public TipAmountsUseCase_Factory(Provider<StoreConfigRepository> storeConfigRepositoryProvider) {
    this.storeConfigRepositoryProvider = storeConfigRepositoryProvider;
  }

  // Every call returns a distinct use case; the repository may still be one shared object,
  // depending on its binding.
  @Override
  public TipAmountsUseCase get() {
    return newInstance(storeConfigRepositoryProvider.get());
  }

  public static TipAmountsUseCase_Factory create(
      Provider<StoreConfigRepository> storeConfigRepositoryProvider) {
    return new TipAmountsUseCase_Factory(storeConfigRepositoryProvider);
  }

  // Direct construction path taking a ready repository.
  public static TipAmountsUseCase newInstance(StoreConfigRepository storeConfigRepository) {
    return new TipAmountsUseCase(storeConfigRepository);
  }
}
