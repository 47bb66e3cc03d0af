/*
 * Builds KdsExpoDeviceRequestHandler objects from the same six kinds of dependency as the common
 * handler's factory. The providers are captured at construction or through create. get() resolves
 * each provider once, in declaration order, and passes the results to newInstance, which calls the
 * handler constructor. Callers that already hold the dependencies can use newInstance directly.
 * The class is not itself a provider. KdsExpoDeviceRequestHandler_Factory_Impl wraps it to serve
 * as the handler's Factory.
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
public final class KdsExpoDeviceRequestHandler_Factory {
  // Stored as providers rather than values, so resolving the data source, DAOs and managers is
  // deferred until a handler is actually requested.
  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public KdsExpoDeviceRequestHandler_Factory(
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

  // Same as the constructor, with parameters in the same order; it performs no validation.
  public static KdsExpoDeviceRequestHandler_Factory create(
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    return new KdsExpoDeviceRequestHandler_Factory(multiCashierDataSourceProvider, kdsOrderCommandDaoProvider, kdsOrderItemDaoProvider, orderItemDaoProvider, loggerManagerProvider, dateManagerProvider);
  }

  // Forwards its arguments unchanged to KdsExpoDeviceRequestHandler's constructor. The parameter
  // order must track that constructor, together with get() and the fields.
  public static KdsExpoDeviceRequestHandler newInstance(
      MultiCashierDataSource multiCashierDataSource, KdsOrderCommandDao kdsOrderCommandDao,
      KdsOrderItemDao kdsOrderItemDao, OrderItemDao orderItemDao, LoggerManager loggerManager,
      DateManager dateManager) {
    return new KdsExpoDeviceRequestHandler(multiCashierDataSource, kdsOrderCommandDao, kdsOrderItemDao, orderItemDao, loggerManager, dateManager);
  }

  // Each call resolves all six providers and returns a new handler, never a cached one. Any
  // sharing of the underlying DAOs or managers comes only from how the supplied providers are
  // scoped.
  public KdsExpoDeviceRequestHandler get() {
    return newInstance(multiCashierDataSourceProvider.get(), kdsOrderCommandDaoProvider.get(), kdsOrderItemDaoProvider.get(), orderItemDaoProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }
}
