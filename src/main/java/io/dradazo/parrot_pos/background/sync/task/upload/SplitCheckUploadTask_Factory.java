/*
 * Builds SplitCheckUploadTask objects for Dagger from a split-check local data source, the sync
 * API data source, the sync manager and an IO dispatcher. The providers are stored by the
 * constructor or create(). Each get() resolves all four and passes them through newInstance into
 * the task constructor, so every call yields a new task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope is empty, so the binding is unscoped. The qualifier entry pins the dispatcher to the
 * IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class SplitCheckUploadTask_Factory implements Factory<SplitCheckUploadTask> {
  /**
   * The provider is held unresolved and is queried anew on each get().
   */
  private final Provider<SplitCheckDataSource> splitCheckDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SplitCheckUploadTask_Factory(
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.splitCheckDataSourceProvider = splitCheckDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SplitCheckUploadTask get() {
    // The four providers are resolved left to right in constructor order. None of the returned
    // values is checked before the task is built.
    return newInstance(splitCheckDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SplitCheckUploadTask_Factory create(
      Provider<SplitCheckDataSource> splitCheckDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SplitCheckUploadTask_Factory(splitCheckDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Forwards its arguments positionally, so the parameter order has to track the
   * SplitCheckUploadTask constructor.
   */
  public static SplitCheckUploadTask newInstance(SplitCheckDataSource splitCheckDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new SplitCheckUploadTask(splitCheckDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
