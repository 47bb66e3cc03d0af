/*
 * Supplies VoidEventUploadTask instances with a local void-event data source, the sync API data
 * source, the sync manager and an IO dispatcher. The four providers are held from construction.
 * get() reads all of them and hands the values to newInstance, which forwards them by position to
 * the task constructor, so the argument order here must match that constructor.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher carries a qualifier, the IoDispatcher one recorded here; the other three
 * dependencies are resolved by type alone.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class VoidEventUploadTask_Factory implements Factory<VoidEventUploadTask> {
  private final Provider<VoidEventDataSource> voidEventDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VoidEventUploadTask_Factory(
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.voidEventDataSourceProvider = voidEventDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VoidEventUploadTask get() {
    // Each call builds a fresh task and the factory caches nothing, so whether tasks share
    // dependencies depends only on how those bindings are scoped.
    return newInstance(voidEventDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static VoidEventUploadTask_Factory create(
      Provider<VoidEventDataSource> voidEventDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VoidEventUploadTask_Factory(voidEventDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four instances.
   */
  public static VoidEventUploadTask newInstance(VoidEventDataSource voidEventDataSource,
      SyncApiDataSource syncApiDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new VoidEventUploadTask(voidEventDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
