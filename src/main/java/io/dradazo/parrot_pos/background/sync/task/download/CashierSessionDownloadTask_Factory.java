/*
 * Creates CashierSessionDownloadTask objects from seven providers: the cashier store, a
 * cashier-conciliation store, an IoDispatcher-qualified coroutine dispatcher, the Firestore event
 * store, the sync API source, the Firestore source and the sync manager. The providers are
 * captured once, through the constructor or the static create, and kept in final fields. Each
 * get() resolves all seven and sends them through newInstance to the task constructor. Every call
 * therefore returns a separate task, while the factory itself never changes.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier, so the dispatcher input is bound to that qualified
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class CashierSessionDownloadTask_Factory implements Factory<CashierSessionDownloadTask> {
  private final Provider<CashierDataSource> cashierDataSourceProvider;

  /**
   * The field name drops the cashier prefix of its type, CashierConciliationDataSource. It is the
   * second constructor argument, right after the cashier store.
   */
  private final Provider<CashierConciliationDataSource> conciliationDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public CashierSessionDownloadTask_Factory(
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashierConciliationDataSource> conciliationDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashierDataSourceProvider = cashierDataSourceProvider;
    this.conciliationDataSourceProvider = conciliationDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Seven provider calls run left to right before any task exists. A throwing provider stops the
   * chain there, while a null value from a provider is passed on unchecked.
   */
  @Override
  public CashierSessionDownloadTask get() {
    return newInstance(cashierDataSourceProvider.get(), conciliationDataSourceProvider.get(), ioDispatcherProvider.get(), firestoreEventDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same seven-parameter order.
   */
  public static CashierSessionDownloadTask_Factory create(
      Provider<CashierDataSource> cashierDataSourceProvider,
      Provider<CashierConciliationDataSource> conciliationDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashierSessionDownloadTask_Factory(cashierDataSourceProvider, conciliationDataSourceProvider, ioDispatcherProvider, firestoreEventDataSourceProvider, syncApiDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Both stores come first, then the dispatcher, then the sync collaborators. This order mirrors
   * the CashierSessionDownloadTask constructor, which receives the values without any further
   * wrapping.
   */
  public static CashierSessionDownloadTask newInstance(CashierDataSource cashierDataSource,
      CashierConciliationDataSource conciliationDataSource, CoroutineDispatcher ioDispatcher,
      FirestoreEventDataSource firestoreEventDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new CashierSessionDownloadTask(cashierDataSource, conciliationDataSource, ioDispatcher, firestoreEventDataSource, syncApiDataSource, firestoreDataSource, syncManager);
  }
}
