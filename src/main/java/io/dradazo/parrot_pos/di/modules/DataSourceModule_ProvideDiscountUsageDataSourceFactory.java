/*
 * Supplies DiscountUsageDataSource from a DiscountUsageDao by the same path as the other
 * DataSourceModule factories: store the provider, resolve it in get(), call the module and reject
 * null. Its DAO comes from the database.dao package, not the catalogs DiscountDao that feeds
 * DiscountDataSource.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDiscountUsageDataSourceFactory implements Factory<DiscountUsageDataSource> {
  private final DataSourceModule module;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  public DataSourceModule_ProvideDiscountUsageDataSourceFactory(DataSourceModule module,
      Provider<DiscountUsageDao> discountUsageDaoProvider) {
    this.module = module;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
  }

  @Override
  public DiscountUsageDataSource get() {
    // The provider is asked for its DAO on every call, and a new data source is built each time.
    return provideDiscountUsageDataSource(module, discountUsageDaoProvider.get());
  }

  public static DataSourceModule_ProvideDiscountUsageDataSourceFactory create(
      DataSourceModule module, Provider<DiscountUsageDao> discountUsageDaoProvider) {
    return new DataSourceModule_ProvideDiscountUsageDataSourceFactory(module, discountUsageDaoProvider);
  }

  public static DiscountUsageDataSource provideDiscountUsageDataSource(DataSourceModule instance,
      DiscountUsageDao discountUsageDao) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountUsageDataSource(discountUsageDao));
  }
}
