/*
 * Wires up OrderUploadTask objects for Dagger from three local data sources (order items, order
 * taxes and orders), plus the sync API data source, the sync manager and the IO dispatcher. Six
 * providers are captured by the constructor or create(), and get() resolves each of them and
 * passes the values to newInstance, which calls the task constructor. The parameter order is
 * items, taxes, orders, API, manager, dispatcher, and it is repeated identically in every member.
 * Nothing is cached, so each get() makes a new task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope leaves the binding unscoped. The qualifier entry identifies the dispatcher as the
 * IoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderUploadTask_Factory implements Factory<OrderUploadTask> {
  /**
   * The item source is declared first, before the tax and order sources, because all positional
   * calls below follow the constructor's parameter order.
   */
  private final Provider<OrderItemDataSource> orderItemDataSourceProvider;

  private final Provider<OrderTaxDataSource> orderTaxDataSourceProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderUploadTask_Factory(Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderItemDataSourceProvider = orderItemDataSourceProvider;
    this.orderTaxDataSourceProvider = orderTaxDataSourceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderUploadTask get() {
    // All six providers are queried, left to right, on every call. The item, tax and order sources
    // must stay in this position, because swapping two of them would hand the wrong source to the
    // constructor if their types ever matched.
    return newInstance(orderItemDataSourceProvider.get(), orderTaxDataSourceProvider.get(), orderDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderUploadTask_Factory create(
      Provider<OrderItemDataSource> orderItemDataSourceProvider,
      Provider<OrderTaxDataSource> orderTaxDataSourceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderUploadTask_Factory(orderItemDataSourceProvider, orderTaxDataSourceProvider, orderDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * A direct entry point that builds a task from six ready instances, using the same positional
   * order as get().
   */
  public static OrderUploadTask newInstance(OrderItemDataSource orderItemDataSource,
      OrderTaxDataSource orderTaxDataSource, OrderDataSource orderDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    // Any null argument reaches the constructor unchecked, because this method adds no validation.
    return new OrderUploadTask(orderItemDataSource, orderTaxDataSource, orderDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
