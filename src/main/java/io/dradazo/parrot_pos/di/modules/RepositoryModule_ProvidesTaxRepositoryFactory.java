/*
 * Supplies a TaxRepository by taking a ParrotApiService, a NetworkInteractor and a TaxDao from
 * providers and passing them to RepositoryModule.providesTaxRepository. The constructor and create
 * only keep the four references, and the dependencies are resolved again on each get() call. The
 * static providesTaxRepository lets a caller that already holds the three objects build the
 * repository without going through the providers.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;
import io.dradazo.parrot_pos.repositories.TaxRepository;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTaxRepositoryFactory implements Factory<TaxRepository> {
  /**
   * This module instance does the actual construction and is passed unchanged into every call.
   */
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<TaxDao> taxDaoProvider;

  public RepositoryModule_ProvidesTaxRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<TaxDao> taxDaoProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.taxDaoProvider = taxDaoProvider;
  }

  @Override
  public TaxRepository get() {
    // The arguments resolve left to right: API service, network interactor, then DAO. If an
    // earlier provider fails, the later providers and the module call are skipped.
    return providesTaxRepository(module, parrotApiServiceProvider.get(), networkInteractorProvider.get(), taxDaoProvider.get());
  }

  public static RepositoryModule_ProvidesTaxRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<TaxDao> taxDaoProvider) {
    return new RepositoryModule_ProvidesTaxRepositoryFactory(module, parrotApiServiceProvider, networkInteractorProvider, taxDaoProvider);
  }

  public static TaxRepository providesTaxRepository(RepositoryModule module,
      ParrotApiService parrotApiService, NetworkInteractor networkInteractor, TaxDao taxDao) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTaxRepository(parrotApiService, networkInteractor, taxDao));
  }
}
