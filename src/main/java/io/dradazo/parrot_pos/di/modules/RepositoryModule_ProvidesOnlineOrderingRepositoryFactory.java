/*
 * Supplies the OnlineOrderingRepository binding by handing a provider API service, a local API
 * service, a network interactor, a configuration manager and a logger to
 * RepositoryModule.providesOnlineOrderingRepository. The constructor stores five providers and the
 * module. Each get call resolves the providers in that order and routes the values through the
 * static helper, which rejects a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

/**
 * The scope annotation is metadata only; nothing is cached in this class, so single-instance
 * behavior depends on the holder of the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOnlineOrderingRepositoryFactory implements Factory<OnlineOrderingRepository> {
  private final RepositoryModule module;

  private final Provider<ProviderApiService> providerApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * No provider is invoked here, so creating the factory has no side effects on the services it
   * will later request.
   */
  public RepositoryModule_ProvidesOnlineOrderingRepositoryFactory(RepositoryModule module,
      Provider<ProviderApiService> providerApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.providerApiServiceProvider = providerApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public OnlineOrderingRepository get() {
    // Providers are asked in argument order on every call; if the local API service provider
    // throws, the network interactor, configuration manager and logger providers are skipped.
    return providesOnlineOrderingRepository(module, providerApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get());
  }

  public static RepositoryModule_ProvidesOnlineOrderingRepositoryFactory create(
      RepositoryModule module, Provider<ProviderApiService> providerApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Equivalent to the constructor, with the same positional matching of providers to module
    // parameters.
    return new RepositoryModule_ProvidesOnlineOrderingRepositoryFactory(module, providerApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider, loggerManagerProvider);
  }

  public static OnlineOrderingRepository providesOnlineOrderingRepository(RepositoryModule module,
      ProviderApiService providerApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager,
      LoggerManager loggerManager) {
    // Lets a caller with ready instances skip the providers; a null result from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesOnlineOrderingRepository(providerApiService, parrotLocalApiService, networkInteractor, posConfigManager, loggerManager));
  }
}
