/*
 * Builds TransferItemDownloadTask instances for Dagger from six providers: an IO dispatcher bound
 * by qualifier, the transfer-item data source, the sync API source, the Firestore event source,
 * the Firestore source and the sync manager. The factory keeps the providers unresolved until
 * get(). That method reads each provider once, in parameter order, and passes the values on to
 * newInstance to call the task constructor. Because nothing is stored between calls, every get()
 * returns a newly constructed task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency uses the IoDispatcher qualifier. No scope is named, so
 * the binding is not tied to any component lifetime by this factory.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferItemDownloadTask_Factory implements Factory<TransferItemDownloadTask> {
  // Supplies the dispatcher bound under IoDispatcher, which becomes the task's first constructor
  // argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Local data source for transfer items, passed second to the task.
  private final Provider<TransferItemDataSource> transferItemDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Stores the providers as given. Nothing is resolved or null-checked until get().
  public TransferItemDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.transferItemDataSourceProvider = transferItemDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public TransferItemDownloadTask get() {
    // Evaluates the six providers left to right before construction. If one throws, the remaining
    // providers are not asked and no task is built.
    return newInstance(ioDispatcherProvider.get(), transferItemDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static equivalent of the constructor with identical parameters and order.
  public static TransferItemDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new TransferItemDownloadTask_Factory(ioDispatcherProvider, transferItemDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Constructs the task from already resolved dependencies, skipping the providers entirely.
  // Order: dispatcher, transfer-item source, sync API, Firestore event source, Firestore source,
  // sync manager.
  public static TransferItemDownloadTask newInstance(CoroutineDispatcher dispatcher,
      TransferItemDataSource transferItemDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new TransferItemDownloadTask(dispatcher, transferItemDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
