/*
 * Builds the NetworkDeviceRepository from nine dependencies. They are the local API service, the
 * network interactor, the NetworkDeviceDao, PayDeviceDao, PayDeviceQuickPaymentDao and
 * KdsDeviceDao, the DateManager, the configuration manager and the network monitor. The providers
 * are stored at construction and all resolved again on each get(). The RepositoryModule's
 * providesDeviceNetworkRepository method then builds the repository. The class and method names
 * say DeviceNetwork while the returned type is NetworkDeviceRepository, so search for both when
 * tracing this binding. A null from the module becomes an exception.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao;
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.managers.NetworkMonitorManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The scope is declared only as metadata; the factory keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesDeviceNetworkRepositoryFactory implements Factory<NetworkDeviceRepository> {
  // Supplies the construction logic; the factory only looks up the dependencies.
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<NetworkDeviceDao> networkDeviceDaoProvider;

  private final Provider<PayDeviceDao> payDeviceDaoProvider;

  // Provider fields such as this one are read only inside get(), so a dependency that cannot be
  // built yet does not fail while the factory is being created.
  private final Provider<PayDeviceQuickPaymentDao> payDeviceQuickPaymentDaoProvider;

  private final Provider<KdsDeviceDao> kdsDeviceDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<NetworkMonitorManager> networkMonitorManagerProvider;

  public RepositoryModule_ProvidesDeviceNetworkRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<NetworkDeviceDao> networkDeviceDaoProvider,
      Provider<PayDeviceDao> payDeviceDaoProvider,
      Provider<PayDeviceQuickPaymentDao> payDeviceQuickPaymentDaoProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider, Provider<DateManager> dateManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider) {
    // No provider is called or null-checked while the fields are assigned; any problem shows up on
    // the first get().
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.networkDeviceDaoProvider = networkDeviceDaoProvider;
    this.payDeviceDaoProvider = payDeviceDaoProvider;
    this.payDeviceQuickPaymentDaoProvider = payDeviceQuickPaymentDaoProvider;
    this.kdsDeviceDaoProvider = kdsDeviceDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.networkMonitorManagerProvider = networkMonitorManagerProvider;
  }

  @Override
  public NetworkDeviceRepository get() {
    // All nine providers are called left to right, in field order, before the module method runs;
    // an exception from any of them stops the build and nothing is constructed.
    return providesDeviceNetworkRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), networkDeviceDaoProvider.get(), payDeviceDaoProvider.get(), payDeviceQuickPaymentDaoProvider.get(), kdsDeviceDaoProvider.get(), dateManagerProvider.get(), posConfigManagerProvider.get(), networkMonitorManagerProvider.get());
  }

  // Static shortcut for the constructor, taking the same ten arguments in the same order.
  public static RepositoryModule_ProvidesDeviceNetworkRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<NetworkDeviceDao> networkDeviceDaoProvider,
      Provider<PayDeviceDao> payDeviceDaoProvider,
      Provider<PayDeviceQuickPaymentDao> payDeviceQuickPaymentDaoProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider, Provider<DateManager> dateManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<NetworkMonitorManager> networkMonitorManagerProvider) {
    return new RepositoryModule_ProvidesDeviceNetworkRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, networkDeviceDaoProvider, payDeviceDaoProvider, payDeviceQuickPaymentDaoProvider, kdsDeviceDaoProvider, dateManagerProvider, posConfigManagerProvider, networkMonitorManagerProvider);
  }

  // Builds the repository from instances already in hand and skips the providers entirely.
  public static NetworkDeviceRepository providesDeviceNetworkRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      NetworkDeviceDao networkDeviceDao, PayDeviceDao payDeviceDao,
      PayDeviceQuickPaymentDao payDeviceQuickPaymentDao, KdsDeviceDao kdsDeviceDao,
      DateManager dateManager, POSConfigManager posConfigManager,
      NetworkMonitorManager networkMonitorManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns its value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceNetworkRepository(parrotLocalApiService, networkInteractor, networkDeviceDao, payDeviceDao, payDeviceQuickPaymentDao, kdsDeviceDao, dateManager, posConfigManager, networkMonitorManager));
  }
}
