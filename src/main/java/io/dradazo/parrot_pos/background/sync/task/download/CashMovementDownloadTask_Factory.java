/*
 * Creates CashMovementDownloadTask objects from six injected providers: the cash-movement store,
 * an IoDispatcher-qualified coroutine dispatcher, the Firestore event store, the sync API source,
 * the Firestore source and the sync manager. The factory is built once with these providers,
 * through its constructor or create, and keeps them in final fields. Every get() resolves all six
 * and forwards them through newInstance to the task constructor, so each call yields a separate
 * task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashMovementDownloadTask_Factory implements Factory<CashMovementDownloadTask> {
  private final Provider<CashMovementDataSource> cashMovementDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Unlike the brand factories, this one takes the Firestore event provider before the sync API
   * provider, matching this task's constructor order.
   */
  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public CashMovementDownloadTask_Factory(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashMovementDataSourceProvider = cashMovementDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Values are pulled in the order listed, and Java evaluates arguments left to right. A failure
   * in an earlier provider therefore stops the later ones from being called.
   */
  @Override
  public CashMovementDownloadTask get() {
    return newInstance(cashMovementDataSourceProvider.get(), ioDispatcherProvider.get(), firestoreEventDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static CashMovementDownloadTask_Factory create(
      Provider<CashMovementDataSource> cashMovementDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashMovementDownloadTask_Factory(cashMovementDataSourceProvider, ioDispatcherProvider, firestoreEventDataSourceProvider, syncApiDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * SyncApiDataSource and FirestoreEventDataSource are distinct types, so swapping their arguments
   * would fail to compile rather than wire the wrong source.
   */
  public static CashMovementDownloadTask newInstance(
      CashMovementDataSource cashMovementDataSource, CoroutineDispatcher ioDispatcher,
      FirestoreEventDataSource firestoreEventDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new CashMovementDownloadTask(cashMovementDataSource, ioDispatcher, firestoreEventDataSource, syncApiDataSource, firestoreDataSource, syncManager);
  }
}
