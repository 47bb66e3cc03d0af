/*
 * Builds a CatalogVersionRepository by resolving six dependencies and passing them, with the
 * RepositoryModule, to its providesCatalogVersionRepository method. The six are the configuration
 * manager, the network interactor, the local API service, the catalog version and user fingerprint
 * data sources, and the logger. Construction only saves the providers. get() resolves all six on
 * every call, returns a newly built repository and rejects a null result from the module.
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
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource;
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The binding is marked Singleton only as metadata; nothing in this class caches the repository
 * between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesCatalogVersionRepositoryFactory implements Factory<CatalogVersionRepository> {
  // Holds the construction logic; this factory only gathers its inputs.
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  // This field is named parrotLocalApiProvider but is typed as a Provider of
  // ParrotLocalApiService, like the local API providers in the other factories.
  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider;

  private final Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public RepositoryModule_ProvidesCatalogVersionRepositoryFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Only references are stored, and the providers are not called yet, so creating the factory
    // does not touch the dependencies.
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.catalogVersionDataSourceProvider = catalogVersionDataSourceProvider;
    this.userFingerprintDataSourceProvider = userFingerprintDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public CatalogVersionRepository get() {
    // The providers are called in declared order, the configuration manager first and the logger
    // last; an exception from one skips the rest.
    return providesCatalogVersionRepository(module, posConfigManagerProvider.get(), networkInteractorProvider.get(), parrotLocalApiProvider.get(), catalogVersionDataSourceProvider.get(), userFingerprintDataSourceProvider.get(), loggerManagerProvider.get());
  }

  // Does the same as calling the constructor, with the arguments in the same order as the fields.
  public static RepositoryModule_ProvidesCatalogVersionRepositoryFactory create(
      RepositoryModule module, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new RepositoryModule_ProvidesCatalogVersionRepositoryFactory(module, posConfigManagerProvider, networkInteractorProvider, parrotLocalApiProvider, catalogVersionDataSourceProvider, userFingerprintDataSourceProvider, loggerManagerProvider);
  }

  // Lets callers that hold ready instances, rather than providers, build the repository directly.
  public static CatalogVersionRepository providesCatalogVersionRepository(RepositoryModule instance,
      POSConfigManager posConfigManager, NetworkInteractor networkInteractor,
      ParrotLocalApiService parrotLocalApi, CatalogVersionDataSource catalogVersionDataSource,
      UserFingerprintDataSource userFingerprintDataSource, LoggerManager loggerManager) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesCatalogVersionRepository(posConfigManager, networkInteractor, parrotLocalApi, catalogVersionDataSource, userFingerprintDataSource, loggerManager));
  }
}
