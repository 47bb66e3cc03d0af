/*
 * Builds a ServiceAreaRepository by taking seven dependencies from their providers and passing
 * them, with a RepositoryModule, to that module's provideServiceAreaRepository method. The
 * constructor and create() only store the module and the providers, so nothing is resolved until
 * get() is called. Each get() resolves every provider in parameter order, then passes the results
 * to the static provideServiceAreaRepository, which rejects a null result from the module. The
 * factory keeps no repository, so each get() call runs the module method again.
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
import io.dradazo.parrot_pos.database.dao.AreaTableDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

/**
 * The Singleton scope is recorded here only as metadata; get() below holds no instance, so any
 * sharing of one repository depends on whatever wraps this factory.
 */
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
public final class RepositoryModule_ProvideServiceAreaRepositoryFactory implements Factory<ServiceAreaRepository> {
  // The module's provideServiceAreaRepository does the actual construction; the module is not
  // null-checked here, so a null module fails only when get() calls into it.
  private final RepositoryModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ServiceAreaDao> serviceAreaDaoProvider;

  private final Provider<AreaTableDao> areaTableDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public RepositoryModule_ProvideServiceAreaRepositoryFactory(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ServiceAreaDao> serviceAreaDaoProvider, Provider<AreaTableDao> areaTableDaoProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.serviceAreaDaoProvider = serviceAreaDaoProvider;
    this.areaTableDaoProvider = areaTableDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public ServiceAreaRepository get() {
    // Java evaluates these arguments left to right, so the config manager is resolved first and
    // the order DAO last; if any provider throws, the module method is never called.
    return provideServiceAreaRepository(module, posConfigManagerProvider.get(), parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), serviceAreaDaoProvider.get(), areaTableDaoProvider.get(), orderDaoProvider.get());
  }

  public static RepositoryModule_ProvideServiceAreaRepositoryFactory create(RepositoryModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ServiceAreaDao> serviceAreaDaoProvider, Provider<AreaTableDao> areaTableDaoProvider,
      Provider<OrderDao> orderDaoProvider) {
    return new RepositoryModule_ProvideServiceAreaRepositoryFactory(module, posConfigManagerProvider, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, serviceAreaDaoProvider, areaTableDaoProvider, orderDaoProvider);
  }

  // Callers that already hold the seven dependencies can build the repository here without
  // providers; get() goes through this method too.
  public static ServiceAreaRepository provideServiceAreaRepository(RepositoryModule instance,
      POSConfigManager posConfigManager, ParrotApiService parrotApiService,
      ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, ServiceAreaDao serviceAreaDao,
      AreaTableDao areaTableDao, OrderDao orderDao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAreaRepository(posConfigManager, parrotApiService, parrotLocalApiService, networkInteractor, serviceAreaDao, areaTableDao, orderDao));
  }
}
