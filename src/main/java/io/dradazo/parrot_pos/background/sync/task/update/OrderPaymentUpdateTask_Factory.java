/*
 * Turns three Providers, an order data source, an order payment data source and the sync manager,
 * into a new OrderPaymentUpdateTask on each get(). Both the instance path through get() and the
 * static newInstance path end in the same constructor call, and create wraps the providers into a
 * factory.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty scope and qualifier metadata: the binding is neither cached nor qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderPaymentUpdateTask_Factory implements Factory<OrderPaymentUpdateTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // References are stored once in final fields; the factory holds no other state.
  public OrderPaymentUpdateTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.orderPaymentDataSourceProvider = orderPaymentDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // The order provider is resolved first and the sync manager last; an exception from any provider
  // propagates and leaves no partly built task.
  @Override
  public OrderPaymentUpdateTask get() {
    return newInstance(orderDataSourceProvider.get(), orderPaymentDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static OrderPaymentUpdateTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderPaymentUpdateTask_Factory(orderDataSourceProvider, orderPaymentDataSourceProvider, syncManagerProvider);
  }

  public static OrderPaymentUpdateTask newInstance(OrderDataSource orderDataSource,
      OrderPaymentDataSource orderPaymentDataSource, SyncManager syncManager) {
    return new OrderPaymentUpdateTask(orderDataSource, orderPaymentDataSource, syncManager);
  }
}
