/*
 * Supplies CashSessionDownloadTask instances to the injector. It holds six providers, set once
 * through the constructor or create: the cash-session store, an IoDispatcher-qualified coroutine
 * dispatcher, the Firestore event store, the sync API source, the Firestore source and the sync
 * manager. On each get() it asks every provider for a value and passes the six values through
 * newInstance into the task constructor, producing a new task per call.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashSessionDownloadTask_Factory implements Factory<CashSessionDownloadTask> {
  private final Provider<CashSessionDataSource> cashSessionDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The event store comes before the sync API source in this class, the same ordering the
   * cash-movement factory uses.
   */
  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public CashSessionDownloadTask_Factory(
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashSessionDataSourceProvider = cashSessionDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Each call asks the providers again, so if a dependency binding is unscoped, two tasks receive
   * two separate instances of it.
   */
  @Override
  public CashSessionDownloadTask get() {
    return newInstance(cashSessionDataSourceProvider.get(), ioDispatcherProvider.get(), firestoreEventDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static CashSessionDownloadTask_Factory create(
      Provider<CashSessionDataSource> cashSessionDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashSessionDownloadTask_Factory(cashSessionDataSourceProvider, ioDispatcherProvider, firestoreEventDataSourceProvider, syncApiDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Builds the task directly and skips the providers. The arguments must follow the task
   * constructor's order: store, dispatcher, event store, sync API, Firestore, sync manager.
   */
  public static CashSessionDownloadTask newInstance(
      CashSessionDataSource cashSessionDataSource, CoroutineDispatcher ioDispatcher,
      FirestoreEventDataSource firestoreEventDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new CashSessionDownloadTask(cashSessionDataSource, ioDispatcher, firestoreEventDataSource, syncApiDataSource, firestoreDataSource, syncManager);
  }
}
