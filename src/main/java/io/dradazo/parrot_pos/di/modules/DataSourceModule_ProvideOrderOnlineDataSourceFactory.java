/*
 * Supplies the OrderOnlineDataSource binding. get draws an OrderNotificationStatusDao from the
 * stored provider and passes it, with the module instance, to the static provide method, which
 * calls DataSourceModule.provideOrderOnlineDataSource. create and the public constructor build the
 * same object, and neither touches the provider until get runs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideOrderOnlineDataSourceFactory implements Factory<OrderOnlineDataSource> {
  private final DataSourceModule module;

  /**
   * Kept as a provider rather than a DAO so that obtaining the DAO waits until each get call.
   */
  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  public DataSourceModule_ProvideOrderOnlineDataSourceFactory(DataSourceModule module,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider) {
    this.module = module;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
  }

  @Override
  public OrderOnlineDataSource get() {
    return provideOrderOnlineDataSource(module, orderNotificationStatusDaoProvider.get());
  }

  public static DataSourceModule_ProvideOrderOnlineDataSourceFactory create(DataSourceModule module,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider) {
    return new DataSourceModule_ProvideOrderOnlineDataSourceFactory(module, orderNotificationStatusDaoProvider);
  }

  public static OrderOnlineDataSource provideOrderOnlineDataSource(DataSourceModule instance,
      OrderNotificationStatusDao orderNotificationStatusDao) {
    // Rejects a null result from the module with an exception, so the injected data source is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderOnlineDataSource(orderNotificationStatusDao));
  }
}
