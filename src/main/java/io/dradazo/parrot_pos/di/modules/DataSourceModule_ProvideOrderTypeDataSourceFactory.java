/*
 * Creates the OrderTypeDataSource from an OrderTypeNameDao in the catalogs DAO package by
 * delegating to DataSourceModule.provideOrderTypeDataSource. get reads the DAO provider lazily and
 * routes through the static provide method, which can also be called with a DAO directly,
 * bypassing the provider.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTypeDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderTypeDataSourceFactory implements Factory<OrderTypeDataSource> {
  private final DataSourceModule module;

  /**
   * Held as a provider so no DAO is obtained when the factory is built, only when get runs.
   */
  private final Provider<OrderTypeNameDao> orderTypeNameDaoProvider;

  public DataSourceModule_ProvideOrderTypeDataSourceFactory(DataSourceModule module,
      Provider<OrderTypeNameDao> orderTypeNameDaoProvider) {
    this.module = module;
    this.orderTypeNameDaoProvider = orderTypeNameDaoProvider;
  }

  @Override
  public OrderTypeDataSource get() {
    return provideOrderTypeDataSource(module, orderTypeNameDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderTypeDataSourceFactory create(DataSourceModule module,
      Provider<OrderTypeNameDao> orderTypeNameDaoProvider) {
    return new DataSourceModule_ProvideOrderTypeDataSourceFactory(module, orderTypeNameDaoProvider);
  }

  public static OrderTypeDataSource provideOrderTypeDataSource(DataSourceModule instance,
      OrderTypeNameDao orderTypeNameDao) {
    // Turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTypeDataSource(orderTypeNameDao));
  }
}
