/*
 * Supplies SettingsRepository instances for dependency injection. get() resolves the
 * ParrotApiService, ParrotLocalApiService, NetworkInteractor and POSConfigManager providers and
 * passes them with the RepositoryModule to the static providesSettingsRepository. That method
 * delegates to the module and refuses a null result. No qualifiers are declared, so every
 * dependency is matched by type alone, and nothing is cached here beyond what the Singleton scope
 * lets the component keep.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  /**
   * Module whose providesSettingsRepository does the construction. A null module is not rejected
   * here and fails only when get() dereferences it.
   */
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory creates
   * none of the services.
   */
  public RepositoryModule_ProvidesSettingsRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are queried left to right, the remote API service first and the config manager
    // last; an exception from one stops the rest and no repository is built.
    return providesSettingsRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), posConfigManagerProvider.get());
  }

  public static RepositoryModule_ProvidesSettingsRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesSettingsRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, posConfigManagerProvider);
  }

  public static SettingsRepository providesSettingsRepository(RepositoryModule instance,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, POSConfigManager posConfigManager) {
    // Throws NullPointerException when the module returns null; otherwise the repository is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsRepository(parrotApiService, parrotLocalApiService, networkInteractor, posConfigManager));
  }
}
