/*
 * Supplies OrderItemUploadTask objects by resolving three Providers, for the order data source,
 * the order item data source and the sync manager, on every get(). Construction is centralised in
 * newInstance, which takes ready dependencies; create builds the factory from providers for wiring
 * code.
 */
package io.dradazo.parrot_pos.background.sync.task.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Without a recorded scope this factory never reuses a task, returning a new object on each call.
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
public final class OrderItemUploadTask_Factory implements Factory<OrderItemUploadTask> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<OrderItemDataSource> orderItemDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Argument order fixes the order in which get() later resolves the providers.
  public OrderItemUploadTask_Factory(Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.orderItemDataSourceProvider = orderItemDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Whether two tasks share an OrderDataSource or SyncManager depends only on what the providers
  // return, not on this factory.
  @Override
  public OrderItemUploadTask get() {
    return newInstance(orderDataSourceProvider.get(), orderItemDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static OrderItemUploadTask_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderItemUploadTask_Factory(orderDataSourceProvider, orderItemDataSourceProvider, syncManagerProvider);
  }

  // Arguments are forwarded unchanged to the task constructor.
  public static OrderItemUploadTask newInstance(OrderDataSource orderDataSource,
      OrderItemDataSource orderItemDataSource, SyncManager syncManager) {
    return new OrderItemUploadTask(orderDataSource, orderItemDataSource, syncManager);
  }
}
