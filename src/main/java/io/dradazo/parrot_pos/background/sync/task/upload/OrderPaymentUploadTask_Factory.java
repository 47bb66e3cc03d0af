/*
 * Creates OrderPaymentUploadTask objects on Dagger's behalf, from an order-payment local data
 * source, the sync API data source, the sync manager and the IO dispatcher. The constructor and
 * create() only hold on to the providers. Work happens in get(), which pulls one value from each
 * provider and routes them through newInstance into the task constructor. Because nothing is
 * memoised, every get() call returns a newly constructed task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded the binding is unscoped, and the listed qualifier means the dispatcher
 * provider is the IoDispatcher-qualified one.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderPaymentUploadTask_Factory implements Factory<OrderPaymentUploadTask> {
  /**
   * Resolution is deferred: this provider is called only inside get(), once per call.
   */
  private final Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderPaymentUploadTask_Factory(
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderPaymentDataSourceProvider = orderPaymentDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderPaymentUploadTask get() {
    // The four providers are queried in the order the constructor declares, from left to right,
    // and their values are not checked for null.
    return newInstance(orderPaymentDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderPaymentUploadTask_Factory create(
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderPaymentUploadTask_Factory(orderPaymentDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * The parameters are passed positionally to the constructor, so their order here has to stay in
   * step with OrderPaymentUploadTask's signature.
   */
  public static OrderPaymentUploadTask newInstance(
      OrderPaymentDataSource orderPaymentDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new OrderPaymentUploadTask(orderPaymentDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
