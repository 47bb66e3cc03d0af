/*
 * Supplies OrderPaymentDownloadTask objects to Dagger from six providers, one per constructor
 * parameter, including an IO dispatcher. Here SyncManager sits third in the parameter list, ahead
 * of the remote and event data sources. The constructor, create, get() and newInstance all keep
 * that same order. get() resolves each provider and forwards the values to newInstance, which
 * calls the task constructor. No scope is recorded, so each get() call builds a new task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier restricts the dispatcher parameter to the binding marked IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderPaymentDownloadTask_Factory implements Factory<OrderPaymentDownloadTask> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider;

  /**
   * Unlike the other download task factories, SyncManager is the third dependency here, matching
   * this task constructor's parameter order.
   */
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  public OrderPaymentDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.orderPaymentDataSourceProvider = orderPaymentDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
  }

  @Override
  public OrderPaymentDownloadTask get() {
    // Providers are queried in constructor order with SyncManager third. Each call resolves every
    // provider once and creates one task.
    return newInstance(ioDispatcherProvider.get(), orderPaymentDataSourceProvider.get(), syncManagerProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get());
  }

  /**
   * Creates the factory from the six providers without resolving any of them.
   */
  public static OrderPaymentDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderPaymentDataSource> orderPaymentDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    return new OrderPaymentDownloadTask_Factory(ioDispatcherProvider, orderPaymentDataSourceProvider, syncManagerProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider);
  }

  /**
   * Constructs the task directly from resolved dependencies. Note the SyncManager-third order when
   * calling it by hand.
   */
  public static OrderPaymentDownloadTask newInstance(
      CoroutineDispatcher ioDispatcher,
      OrderPaymentDataSource orderPaymentDataSource, SyncManager syncManager,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource) {
    return new OrderPaymentDownloadTask(ioDispatcher, orderPaymentDataSource, syncManager, syncApiDataSource, firestoreEventDataSource, firestoreDataSource);
  }
}
