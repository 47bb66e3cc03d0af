/*
 * Provides the ServiceChargeDataSource by passing a ServiceChargeDao from the catalogs DAO package
 * to DataSourceModule.provideServiceChargeDataSource. The service charge usage factory instead
 * uses ServiceChargeUsageDao from the main DAO package, so the two data sources rest on different
 * DAOs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideServiceChargeDataSourceFactory implements Factory<ServiceChargeDataSource> {
  private final DataSourceModule module;

  /**
   * Held unresolved until get, so building the factory does not yet require a DAO.
   */
  private final Provider<ServiceChargeDao> serviceChargeDaoProvider;

  public DataSourceModule_ProvideServiceChargeDataSourceFactory(DataSourceModule module,
      Provider<ServiceChargeDao> serviceChargeDaoProvider) {
    this.module = module;
    this.serviceChargeDaoProvider = serviceChargeDaoProvider;
  }

  @Override
  public ServiceChargeDataSource get() {
    return provideServiceChargeDataSource(module, serviceChargeDaoProvider.get());
  }

  public static DataSourceModule_ProvideServiceChargeDataSourceFactory create(
      DataSourceModule module, Provider<ServiceChargeDao> serviceChargeDaoProvider) {
    return new DataSourceModule_ProvideServiceChargeDataSourceFactory(module, serviceChargeDaoProvider);
  }

  public static ServiceChargeDataSource provideServiceChargeDataSource(DataSourceModule instance,
      ServiceChargeDao serviceChargeDao) {
    // Throws rather than returning a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceChargeDataSource(serviceChargeDao));
  }
}
