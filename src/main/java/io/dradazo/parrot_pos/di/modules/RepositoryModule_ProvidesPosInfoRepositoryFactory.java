/*
 * Builds a PosInfoRepository by handing five resolved dependencies and the RepositoryModule
 * instance to the module's providesPosInfoRepository method. The dependencies are the local API
 * service, the network interactor, the order DAO, the POS configuration manager and the device
 * manager. The constructor or create only stores the module and the five providers, so nothing is
 * resolved when the factory is built. Each get() call resolves every provider and routes through
 * the static providesPosInfoRepository, which rejects a null result from the module.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DeviceManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The scope metadata records the Singleton scope for this binding, but get() keeps no copy of what
 * it returns and calls the module again on every call. Keeping a single instance is therefore left
 * to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesPosInfoRepositoryFactory implements Factory<PosInfoRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public RepositoryModule_ProvidesPosInfoRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<OrderDao> orderDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public PosInfoRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the module method's
    // parameter order. If one of them throws, the later providers are never asked and the module
    // is not called.
    return providesPosInfoRepository(module, parrotLocalApiProvider.get(), networkInteractorProvider.get(), orderDaoProvider.get(), posConfigManagerProvider.get(), deviceManagerProvider.get());
  }

  public static RepositoryModule_ProvidesPosInfoRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<OrderDao> orderDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new RepositoryModule_ProvidesPosInfoRepositoryFactory(module, parrotLocalApiProvider, networkInteractorProvider, orderDaoProvider, posConfigManagerProvider, deviceManagerProvider);
  }

  public static PosInfoRepository providesPosInfoRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor,
      OrderDao orderDao, POSConfigManager posConfigManager, DeviceManager deviceManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() or of this method never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPosInfoRepository(parrotLocalApi, networkInteractor, orderDao, posConfigManager, deviceManager));
  }
}
