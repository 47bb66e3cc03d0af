/*
 * Supplies Dagger with OrderOnlineUploadTask objects, built from an online-order local data
 * source, the sync API data source, the sync manager and an IO-qualified coroutine dispatcher. The
 * constructor and the static create() only capture the four providers. get() resolves each
 * provider and forwards the values to newInstance, which invokes the task constructor. The factory
 * holds no state beyond the providers, so each get() produces a separate task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means Dagger does not reuse the instance. The qualifier metadata ties the
 * dispatcher provider to the IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderOnlineUploadTask_Factory implements Factory<OrderOnlineUploadTask> {
  /**
   * The dependency is kept unresolved so that it is fetched anew on each get() call.
   */
  private final Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderOnlineUploadTask_Factory(
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.orderOnlineDataSourceProvider = orderOnlineDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderOnlineUploadTask get() {
    // The providers are resolved left to right in constructor order. Their results, including any
    // null, reach the task unchanged.
    return newInstance(orderOnlineDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderOnlineUploadTask_Factory create(
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderOnlineUploadTask_Factory(orderOnlineDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the OrderOnlineUploadTask constructor exactly, because the call
   * forwards the parameters positionally.
   */
  public static OrderOnlineUploadTask newInstance(
      OrderOnlineDataSource orderOnlineDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new OrderOnlineUploadTask(orderOnlineDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
