/*
 * Builds the OrderItemDataSource for Dagger by taking an OrderItemDao from its provider and
 * passing it to DataSourceModule.provideOrderItemDataSource. Callers either construct it through
 * create and call get, or call the static provide method directly with a DAO already in hand.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderItemDataSourceFactory implements Factory<OrderItemDataSource> {
  private final DataSourceModule module;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  public DataSourceModule_ProvideOrderItemDataSourceFactory(DataSourceModule module,
      Provider<OrderItemDao> orderItemDaoProvider) {
    this.module = module;
    this.orderItemDaoProvider = orderItemDaoProvider;
  }

  @Override
  public OrderItemDataSource get() {
    // The DAO is pulled from its provider on each call and no result is stored here, so any
    // caching for the singleton scope recorded above happens outside this class.
    return provideOrderItemDataSource(module, orderItemDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderItemDataSourceFactory create(DataSourceModule module,
      Provider<OrderItemDao> orderItemDaoProvider) {
    return new DataSourceModule_ProvideOrderItemDataSourceFactory(module, orderItemDaoProvider);
  }

  public static OrderItemDataSource provideOrderItemDataSource(DataSourceModule instance,
      OrderItemDao orderItemDao) {
    // A null from the module method raises an exception here instead of being passed on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItemDataSource(orderItemDao));
  }
}
