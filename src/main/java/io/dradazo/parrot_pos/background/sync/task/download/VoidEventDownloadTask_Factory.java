/*
 * Builds VoidEventDownloadTask instances for Dagger from six providers: a dispatcher bound under
 * the IoDispatcher qualifier, the void-event data source, the sync API source, the Firestore event
 * source, the Firestore source and the sync manager. The constructor and create only retain the
 * providers. get() resolves each one in parameter order and hands the results to newInstance,
 * which calls the task constructor. The factory caches nothing, so repeated get() calls give
 * distinct tasks.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata says the dispatcher dependency comes from the IoDispatcher binding. The
 * scope metadata is empty, so no scope is applied here.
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
public final class VoidEventDownloadTask_Factory implements Factory<VoidEventDownloadTask> {
  // Provides the qualified IO dispatcher given to the task as its first argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Local data source for void events, the task's second argument.
  private final Provider<VoidEventDataSource> voidEventDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Keeps the six providers without checks. Errors from a null or failing provider appear only in
  // get().
  public VoidEventDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.voidEventDataSourceProvider = voidEventDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public VoidEventDownloadTask get() {
    // Providers are asked left to right, once per call. If any throws, the later ones are skipped
    // and no task is created.
    return newInstance(ioDispatcherProvider.get(), voidEventDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static VoidEventDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new VoidEventDownloadTask_Factory(ioDispatcherProvider, voidEventDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Builds the task from instances already in hand rather than from providers. The dispatcher
  // comes first, as the task constructor requires.
  public static VoidEventDownloadTask newInstance(CoroutineDispatcher dispatcher,
      VoidEventDataSource voidEventDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new VoidEventDownloadTask(dispatcher, voidEventDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
