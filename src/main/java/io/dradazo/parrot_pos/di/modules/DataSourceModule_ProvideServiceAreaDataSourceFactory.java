/*
 * Creates the ServiceAreaDataSource from two DAOs, a ServiceAreaDao and an AreaTableDao, through
 * DataSourceModule.provideServiceAreaDataSource. Both DAO providers are captured at construction
 * and read only when get runs. get then forwards the module and both DAOs to the static provide
 * method, where the module is called and a null result is turned into an exception.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.AreaTableDao;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceAreaDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideServiceAreaDataSourceFactory implements Factory<ServiceAreaDataSource> {
  private final DataSourceModule module;

  private final Provider<ServiceAreaDao> serviceAreaDaoProvider;

  private final Provider<AreaTableDao> areaTableDaoProvider;

  public DataSourceModule_ProvideServiceAreaDataSourceFactory(DataSourceModule module,
      Provider<ServiceAreaDao> serviceAreaDaoProvider, Provider<AreaTableDao> areaTableDaoProvider) {
    this.module = module;
    this.serviceAreaDaoProvider = serviceAreaDaoProvider;
    this.areaTableDaoProvider = areaTableDaoProvider;
  }

  @Override
  public ServiceAreaDataSource get() {
    // Every call pulls a value from each provider, serviceAreaDaoProvider first, and calls the
    // module again, so the factory itself holds no instance of the data source.
    return provideServiceAreaDataSource(module, serviceAreaDaoProvider.get(), areaTableDaoProvider.get());
  }

  public static DataSourceModule_ProvideServiceAreaDataSourceFactory create(DataSourceModule module,
      Provider<ServiceAreaDao> serviceAreaDaoProvider, Provider<AreaTableDao> areaTableDaoProvider) {
    return new DataSourceModule_ProvideServiceAreaDataSourceFactory(module, serviceAreaDaoProvider, areaTableDaoProvider);
  }

  public static ServiceAreaDataSource provideServiceAreaDataSource(DataSourceModule instance,
      ServiceAreaDao serviceAreaDao, AreaTableDao areaTableDao) {
    // A null from the module ends in an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAreaDataSource(serviceAreaDao, areaTableDao));
  }
}
