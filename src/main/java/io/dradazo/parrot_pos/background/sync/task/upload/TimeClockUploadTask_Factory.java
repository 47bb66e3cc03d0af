/*
 * Provides Dagger with TimeClockUploadTask objects built from a time-clock local data source, the
 * sync API data source, the sync manager and the IO coroutine dispatcher. The constructor and
 * create() only record the providers. get() resolves each provider in turn and passes the results
 * to newInstance, which calls the task constructor. Because no instance is kept, each get()
 * returns a new task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means the binding is unscoped. The listed qualifier means the dispatcher provider
 * is the IoDispatcher-qualified one.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class TimeClockUploadTask_Factory implements Factory<TimeClockUploadTask> {
  /**
   * The provider is stored without being called, and get() calls it once each time it runs.
   */
  private final Provider<TimeClockDataSource> timeClockDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TimeClockUploadTask_Factory(
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.timeClockDataSourceProvider = timeClockDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TimeClockUploadTask get() {
    // The providers resolve left to right in constructor order, and a null from any of them passes
    // on unchecked.
    return newInstance(timeClockDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static TimeClockUploadTask_Factory create(
      Provider<TimeClockDataSource> timeClockDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TimeClockUploadTask_Factory(timeClockDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller build the task directly from ready dependencies. The positional order must match
   * the TimeClockUploadTask constructor.
   */
  public static TimeClockUploadTask newInstance(TimeClockDataSource timeClockDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new TimeClockUploadTask(timeClockDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
