/*
 * Builds TimeClockDownloadTask instances for Dagger from six providers: a dispatcher bound under
 * the IoDispatcher qualifier, the time-clock data source, the sync API source, the Firestore event
 * source, the Firestore source and the sync manager. Construction and create only keep the
 * providers. get() resolves each one in turn and forwards them to newInstance, which runs the task
 * constructor. No instance is cached here, so repeated get() calls yield separately constructed
 * tasks.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher dependency to the IoDispatcher qualifier. The scope
 * metadata is empty, so this factory adds no scoping.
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
public final class TimeClockDownloadTask_Factory implements Factory<TimeClockDownloadTask> {
  // Provider for the qualified IO dispatcher that the task receives as its first argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Local store for time-clock data, passed second to the task.
  private final Provider<TimeClockDataSource> timeClockDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Just saves the six providers. A null one is not rejected here and would fail only when get()
  // dereferences it.
  public TimeClockDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.timeClockDataSourceProvider = timeClockDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public TimeClockDownloadTask get() {
    // Dispatcher first, then the time-clock source and the sync collaborators, matching the task
    // constructor. A failing provider aborts before newInstance.
    return newInstance(ioDispatcherProvider.get(), timeClockDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static factory method equivalent to the constructor.
  public static TimeClockDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new TimeClockDownloadTask_Factory(ioDispatcherProvider, timeClockDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Lets callers build the task from instances they already hold, bypassing providers. The
  // argument order follows the task constructor.
  public static TimeClockDownloadTask newInstance(CoroutineDispatcher dispatcher,
      TimeClockDataSource timeClockDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new TimeClockDownloadTask(dispatcher, timeClockDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
