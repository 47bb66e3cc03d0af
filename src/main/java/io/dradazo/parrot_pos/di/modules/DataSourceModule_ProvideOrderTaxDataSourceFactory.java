/*
 * Produces the OrderTaxDataSource by handing a TaxItemUsageDao, taken from its provider at get
 * time, to DataSourceModule.provideOrderTaxDataSource. The same TaxItemUsageDao type also feeds
 * the service charge usage factory, so both data sources depend on that DAO binding.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderTaxDataSourceFactory implements Factory<OrderTaxDataSource> {
  private final DataSourceModule module;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  public DataSourceModule_ProvideOrderTaxDataSourceFactory(DataSourceModule module,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider) {
    this.module = module;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
  }

  @Override
  public OrderTaxDataSource get() {
    // The provider is read on each call, so the DAO passed in is whatever that provider returns at
    // that moment.
    return provideOrderTaxDataSource(module, taxItemUsageDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderTaxDataSourceFactory create(DataSourceModule module,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider) {
    return new DataSourceModule_ProvideOrderTaxDataSourceFactory(module, taxItemUsageDaoProvider);
  }

  public static OrderTaxDataSource provideOrderTaxDataSource(DataSourceModule instance,
      TaxItemUsageDao taxItemUsageDao) {
    // Fails with an exception instead of returning null when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTaxDataSource(taxItemUsageDao));
  }
}
