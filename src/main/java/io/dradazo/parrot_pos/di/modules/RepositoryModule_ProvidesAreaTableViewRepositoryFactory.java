/*
 * Supplies an AreaTableViewRepository by resolving seven dependencies and passing them to a
 * RepositoryModule's providesAreaTableViewRepository: configuration, the local API, network state,
 * authorization, two DAOs and a resource converter. The constructor and create() only store the
 * module and the providers, so no dependency is created until get() runs. get() resolves each
 * provider in parameter order, then the static providesAreaTableViewRepository calls the module
 * and throws NullPointerException if it returns null. No repository is kept, so each get() asks
 * the module for a new one.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidesAreaTableViewRepositoryFactory implements Factory<AreaTableViewRepository> {
  // Stored without a null check; a null module causes NullPointerException only when get() reaches
  // the module call.
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  private final Provider<AreaTableViewDao> areaTableViewDaoProvider;

  private final Provider<ServiceAreaDao> serviceAreaDaoProvider;

  // Resolved on every get() like the others; the factory keeps no converter between calls.
  private final Provider<ResourceConverter> resourceConverterProvider;

  public RepositoryModule_ProvidesAreaTableViewRepositoryFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider,
      Provider<AreaTableViewDao> areaTableViewDaoProvider,
      Provider<ServiceAreaDao> serviceAreaDaoProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.authorizationInteractorProvider = authorizationInteractorProvider;
    this.areaTableViewDaoProvider = areaTableViewDaoProvider;
    this.serviceAreaDaoProvider = serviceAreaDaoProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  @Override
  public AreaTableViewRepository get() {
    // Arguments are evaluated left to right, so POSConfigManager is resolved first and
    // ResourceConverter last; if any provider throws, later providers are not queried and the
    // module method is not called.
    return providesAreaTableViewRepository(module, posConfigManagerProvider.get(), parrotLocalApiProvider.get(), networkInteractorProvider.get(), authorizationInteractorProvider.get(), areaTableViewDaoProvider.get(), serviceAreaDaoProvider.get(), resourceConverterProvider.get());
  }

  public static RepositoryModule_ProvidesAreaTableViewRepositoryFactory create(
      RepositoryModule module, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AuthorizationInteractor> authorizationInteractorProvider,
      Provider<AreaTableViewDao> areaTableViewDaoProvider,
      Provider<ServiceAreaDao> serviceAreaDaoProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    // Forwards to the constructor unchanged; no provider is resolved here.
    return new RepositoryModule_ProvidesAreaTableViewRepositoryFactory(module, posConfigManagerProvider, parrotLocalApiProvider, networkInteractorProvider, authorizationInteractorProvider, areaTableViewDaoProvider, serviceAreaDaoProvider, resourceConverterProvider);
  }

  // Callers that already hold all seven dependencies can build the repository directly here; get()
  // takes the same path, so both go through the null check.
  public static AreaTableViewRepository providesAreaTableViewRepository(RepositoryModule instance,
      POSConfigManager posConfigManager, ParrotLocalApiService parrotLocalApi,
      NetworkInteractor networkInteractor, AuthorizationInteractor authorizationInteractor,
      AreaTableViewDao areaTableViewDao, ServiceAreaDao serviceAreaDao,
      ResourceConverter resourceConverter) {
    // checkNotNullFromProvides makes a null module result fail here with NullPointerException
    // instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesAreaTableViewRepository(posConfigManager, parrotLocalApi, networkInteractor, authorizationInteractor, areaTableViewDao, serviceAreaDao, resourceConverter));
  }
}
