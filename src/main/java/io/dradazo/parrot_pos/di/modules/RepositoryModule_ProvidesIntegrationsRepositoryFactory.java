/*
 * Creates an IntegrationsRepository from two API services, the network interactor, a resource
 * converter and the POS config manager via RepositoryModule.providesIntegrationsRepository.
 * Providers are captured at construction and resolved only inside get(). The resolved instances
 * then pass through a static helper that calls the module and checks the result for null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

/**
 * Scope metadata names Singleton, yet get() performs no caching, so repeated calls reach the
 * module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesIntegrationsRepositoryFactory implements Factory<IntegrationsRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Comes last in every parameter list here, after the config manager; create, the constructor and
   * the static helper must keep this same order.
   */
  private final Provider<ProviderApiService> providerApiServiceProvider;

  /**
   * Assignment only; constructing the factory touches no service.
   */
  public RepositoryModule_ProvidesIntegrationsRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ProviderApiService> providerApiServiceProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.providerApiServiceProvider = providerApiServiceProvider;
  }

  @Override
  public IntegrationsRepository get() {
    // Evaluation follows argument order, Parrot API service through provider API service; an
    // exception in any provider aborts before the module runs.
    return providesIntegrationsRepository(module, parrotApiServiceProvider.get(), networkInteractorProvider.get(), resourceConverterProvider.get(), posConfigManagerProvider.get(), providerApiServiceProvider.get());
  }

  /**
   * Same arguments, same order as the constructor, returned as a new factory.
   */
  public static RepositoryModule_ProvidesIntegrationsRepositoryFactory create(
      RepositoryModule module, Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ProviderApiService> providerApiServiceProvider) {
    return new RepositoryModule_ProvidesIntegrationsRepositoryFactory(module, parrotApiServiceProvider, networkInteractorProvider, resourceConverterProvider, posConfigManagerProvider, providerApiServiceProvider);
  }

  /**
   * Direct entry point for callers holding real instances; get() also ends here.
   */
  public static IntegrationsRepository providesIntegrationsRepository(RepositoryModule module,
      ParrotApiService parrotApiService, NetworkInteractor networkInteractor,
      ResourceConverter resourceConverter, POSConfigManager posConfigManager,
      ProviderApiService providerApiService) {
    // Converts a null return from the module into a NullPointerException so no null repository is
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesIntegrationsRepository(parrotApiService, networkInteractor, resourceConverter, posConfigManager, providerApiService));
  }
}
