/*
 * Builds OrderOnlineDownloadTask objects for Dagger from six providers, one of which yields an IO
 * dispatcher. Providers are stored as given and only queried in get(). get() collects one value
 * from each and passes them to newInstance to invoke the task constructor. No scope is recorded,
 * so each get() call creates a new task, while sharing of individual dependencies follows their
 * own bindings.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here means the CoroutineDispatcher parameter is satisfied only by the
 * IoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderOnlineDownloadTask_Factory implements Factory<OrderOnlineDownloadTask> {
  /**
   * Supplies the IoDispatcher-qualified dispatcher, which becomes the first constructor argument
   * of the task.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public OrderOnlineDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.orderOnlineDataSourceProvider = orderOnlineDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public OrderOnlineDownloadTask get() {
    // Each call resolves all six providers once, in constructor order, and constructs one new task
    // from them.
    return newInstance(ioDispatcherProvider.get(), orderOnlineDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static helper the component uses to create the factory. It stores the providers and calls none
   * of them.
   */
  public static OrderOnlineDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderOnlineDataSource> orderOnlineDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderOnlineDownloadTask_Factory(ioDispatcherProvider, orderOnlineDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Lets callers construct the task from already resolved dependencies without going through any
   * provider.
   */
  public static OrderOnlineDownloadTask newInstance(
      CoroutineDispatcher ioDispatcher,
      OrderOnlineDataSource orderOnlineDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new OrderOnlineDownloadTask(ioDispatcher, orderOnlineDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
