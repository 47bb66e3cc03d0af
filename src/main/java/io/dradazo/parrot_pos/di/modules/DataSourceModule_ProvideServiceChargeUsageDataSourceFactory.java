/*
 * Builds the ServiceChargeUsageDataSource from a ServiceChargeUsageDao and a TaxItemUsageDao by
 * calling DataSourceModule.provideServiceChargeUsageDataSource. It shares the TaxItemUsageDao
 * dependency with the order tax factory, so a change to how that DAO is bound affects both. get
 * resolves each provider per call and routes through the static provide method, which performs the
 * null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideServiceChargeUsageDataSourceFactory implements Factory<ServiceChargeUsageDataSource> {
  private final DataSourceModule module;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  /**
   * The same DAO type that the order tax data source receives; each of the two factories holds its
   * own provider field for it.
   */
  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  public DataSourceModule_ProvideServiceChargeUsageDataSourceFactory(DataSourceModule module,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider) {
    this.module = module;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
  }

  @Override
  public ServiceChargeUsageDataSource get() {
    // The service charge usage DAO is fetched before the tax item usage DAO, matching the module
    // method's parameter order.
    return provideServiceChargeUsageDataSource(module, serviceChargeUsageDaoProvider.get(), taxItemUsageDaoProvider.get());
  }

  public static DataSourceModule_ProvideServiceChargeUsageDataSourceFactory create(
      DataSourceModule module, Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider) {
    return new DataSourceModule_ProvideServiceChargeUsageDataSourceFactory(module, serviceChargeUsageDaoProvider, taxItemUsageDaoProvider);
  }

  public static ServiceChargeUsageDataSource provideServiceChargeUsageDataSource(
      DataSourceModule instance, ServiceChargeUsageDao serviceChargeUsageDao,
      TaxItemUsageDao taxItemUsageDao) {
    // A null result from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceChargeUsageDataSource(serviceChargeUsageDao, taxItemUsageDao));
  }
}
