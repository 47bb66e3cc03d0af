/*
 * Wraps DataSourceModule.provideOrderRetentionDataSource so Dagger can obtain an
 * OrderRetentionDataSource on demand from an OrderRetentionDao provider. The module and provider
 * are fixed at construction, and get combines them each time it is called. The static provide
 * method is the single place where the module is invoked and its result checked.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderRetentionDataSourceFactory implements Factory<OrderRetentionDataSource> {
  /**
   * The module instance whose provide method creates the data source; this factory does not build
   * the data source itself.
   */
  private final DataSourceModule module;

  private final Provider<OrderRetentionDao> orderRetentionDaoProvider;

  public DataSourceModule_ProvideOrderRetentionDataSourceFactory(DataSourceModule module,
      Provider<OrderRetentionDao> orderRetentionDaoProvider) {
    this.module = module;
    this.orderRetentionDaoProvider = orderRetentionDaoProvider;
  }

  @Override
  public OrderRetentionDataSource get() {
    return provideOrderRetentionDataSource(module, orderRetentionDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderRetentionDataSourceFactory create(
      DataSourceModule module, Provider<OrderRetentionDao> orderRetentionDaoProvider) {
    return new DataSourceModule_ProvideOrderRetentionDataSourceFactory(module, orderRetentionDaoProvider);
  }

  public static OrderRetentionDataSource provideOrderRetentionDataSource(DataSourceModule instance,
      OrderRetentionDao orderRetentionDao) {
    // A null from the module ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRetentionDataSource(orderRetentionDao));
  }
}
