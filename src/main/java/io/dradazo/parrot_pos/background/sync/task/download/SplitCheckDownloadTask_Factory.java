/*
 * Builds SplitCheckDownloadTask instances for Dagger from six providers: an IO coroutine
 * dispatcher, the split-check data source, the sync API source, the Firestore event source, the
 * Firestore source and the sync manager. The constructor and the static create only store these
 * providers. Nothing is resolved until get() asks each provider once, in parameter order, and
 * passes the results to newInstance, which calls the task's constructor. This factory holds no
 * task of its own, so every get() runs the task constructor again.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata names no scope. The qualifier metadata records that the dispatcher dependency
 * is bound under the IoDispatcher qualifier, so the one passed in is the dispatcher registered for
 * that qualifier, not just any CoroutineDispatcher. Unlike the sibling factories, the suppression
 * list here also silences deprecation warnings.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplitCheckDownloadTask_Factory implements Factory<SplitCheckDownloadTask> {
  // Supplies the dispatcher that goes first into the task constructor, and is asked again on every
  // get().
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SplitCheckDataSource> splitCheckDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Stores the providers without null checks, so a null provider fails with a NullPointerException
  // on the first get(), not here.
  public SplitCheckDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.splitCheckDataSourceProvider = splitCheckDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public SplitCheckDownloadTask get() {
    // Providers are read left to right in the task constructor's order. If one throws, the build
    // stops before later providers are asked and before newInstance runs.
    return newInstance(ioDispatcherProvider.get(), splitCheckDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same six providers in the same order.
  public static SplitCheckDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SplitCheckDownloadTask_Factory(ioDispatcherProvider, splitCheckDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Builds the task straight from ready dependencies without going through any provider, keeping
  // the dispatcher-first order the task constructor expects.
  public static SplitCheckDownloadTask newInstance(CoroutineDispatcher dispatcher,
      SplitCheckDataSource splitCheckDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new SplitCheckDownloadTask(dispatcher, splitCheckDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
