/*
 * Supplies a LicenseRepository by passing a ParrotApiService and a NetworkInteractor from their
 * providers to the module's providesLicenseRepository method, then rejecting a null result.
 * Nothing is cached, so each get() call builds a new repository.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * Neither dependency is qualified, and this class records the Singleton scope without applying it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesLicenseRepositoryFactory implements Factory<LicenseRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public RepositoryModule_ProvidesLicenseRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public LicenseRepository get() {
    // The API service is resolved before the network interactor. If fetching it throws, the second
    // provider is never asked.
    return providesLicenseRepository(module, parrotApiServiceProvider.get(), networkInteractorProvider.get());
  }

  /**
   * Same as calling the constructor with the module and both providers.
   */
  public static RepositoryModule_ProvidesLicenseRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new RepositoryModule_ProvidesLicenseRepositoryFactory(module, parrotApiServiceProvider, networkInteractorProvider);
  }

  public static LicenseRepository providesLicenseRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, NetworkInteractor networkInteractor) {
    // A null from the module method causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesLicenseRepository(parrotApiService, networkInteractor));
  }
}
