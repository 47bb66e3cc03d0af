/*
 * Provides the AutoRefreshBroadcastDataSource binding through the module's
 * provideLocalSyncBroadcastDataSource. That method combines an AutoRefreshApiService, a
 * NetworkDeviceDao, a NetworkInteractor and a LoggerManager. The method name and the bound type
 * differ, and this class calls the module method by name, so renaming it in the module means
 * changing the call here too. Each get() resolves all four providers and builds a new instance.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.AutoRefreshApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao;
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideLocalSyncBroadcastDataSourceFactory implements Factory<AutoRefreshBroadcastDataSource> {
  private final DataSourceModule module;

  private final Provider<AutoRefreshApiService> autoRefreshApiServiceProvider;

  private final Provider<NetworkDeviceDao> networkDeviceDaoProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Keeps the module and the four providers unchecked. A null provider fails only when get() calls
   * it.
   */
  public DataSourceModule_ProvideLocalSyncBroadcastDataSourceFactory(DataSourceModule module,
      Provider<AutoRefreshApiService> autoRefreshApiServiceProvider,
      Provider<NetworkDeviceDao> networkDeviceDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.autoRefreshApiServiceProvider = autoRefreshApiServiceProvider;
    this.networkDeviceDaoProvider = networkDeviceDaoProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public AutoRefreshBroadcastDataSource get() {
    // Dependencies resolve left to right, in this order: the refresh service, the device DAO, the
    // network interactor, then the logger. An exception in any of them stops construction before
    // the module is invoked.
    return provideLocalSyncBroadcastDataSource(module, autoRefreshApiServiceProvider.get(), networkDeviceDaoProvider.get(), networkInteractorProvider.get(), loggerManagerProvider.get());
  }

  public static DataSourceModule_ProvideLocalSyncBroadcastDataSourceFactory create(
      DataSourceModule module, Provider<AutoRefreshApiService> autoRefreshApiServiceProvider,
      Provider<NetworkDeviceDao> networkDeviceDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvideLocalSyncBroadcastDataSourceFactory(module, autoRefreshApiServiceProvider, networkDeviceDaoProvider, networkInteractorProvider, loggerManagerProvider);
  }

  /**
   * Usable directly with ready instances. The module's result passes through
   * checkNotNullFromProvides, so a null return raises a NullPointerException instead of reaching
   * the caller.
   */
  public static AutoRefreshBroadcastDataSource provideLocalSyncBroadcastDataSource(
      DataSourceModule instance, AutoRefreshApiService autoRefreshApiService,
      NetworkDeviceDao networkDeviceDao, NetworkInteractor networkInteractor,
      LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSyncBroadcastDataSource(autoRefreshApiService, networkDeviceDao, networkInteractor, loggerManager));
  }
}
