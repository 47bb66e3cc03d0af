/*
 * Builds KdsCommonDeviceRequestHandler objects from six dependency providers. The providers are
 * stored when the factory is constructed or made through create. Each get() call pulls one value
 * from every provider in a fixed order and hands them to newInstance, which calls the handler's
 * constructor. newInstance can also be called directly with ready dependencies, bypassing the
 * providers. The class implements no provider interface of its own.
 * KdsCommonDeviceRequestHandler_Factory_Impl wraps it and exposes get() as the handler's
 * Factory.create().
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class KdsCommonDeviceRequestHandler_Factory {
  // Providers are held unresolved, and no dependency is fetched until get() runs, so constructing
  // this factory never touches the data source, the DAOs or the managers.
  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public KdsCommonDeviceRequestHandler_Factory(
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    this.multiCashierDataSourceProvider = multiCashierDataSourceProvider;
    this.kdsOrderCommandDaoProvider = kdsOrderCommandDaoProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  // Static counterpart of the constructor, taking the same six providers in the same order; it
  // adds no checks, caching or scoping.
  public static KdsCommonDeviceRequestHandler_Factory create(
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    return new KdsCommonDeviceRequestHandler_Factory(multiCashierDataSourceProvider, kdsOrderCommandDaoProvider, kdsOrderItemDaoProvider, orderItemDaoProvider, loggerManagerProvider, dateManagerProvider);
  }

  // Passes the six values straight to the handler constructor in the same order. Any change to
  // that constructor's parameter list must be mirrored here, in get() and in the provider fields.
  public static KdsCommonDeviceRequestHandler newInstance(
      MultiCashierDataSource multiCashierDataSource, KdsOrderCommandDao kdsOrderCommandDao,
      KdsOrderItemDao kdsOrderItemDao, OrderItemDao orderItemDao, LoggerManager loggerManager,
      DateManager dateManager) {
    return new KdsCommonDeviceRequestHandler(multiCashierDataSource, kdsOrderCommandDao, kdsOrderItemDao, orderItemDao, loggerManager, dateManager);
  }

  // Queries every provider once per call and constructs a new handler each time, so two calls give
  // two distinct handler objects. Whether the DAOs and managers inside them are shared depends on
  // the scope of the providers that were supplied.
  public KdsCommonDeviceRequestHandler get() {
    return newInstance(multiCashierDataSourceProvider.get(), kdsOrderCommandDaoProvider.get(), kdsOrderItemDaoProvider.get(), orderItemDaoProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }
}
