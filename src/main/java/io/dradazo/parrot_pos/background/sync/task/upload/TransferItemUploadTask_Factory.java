/*
 * Builds TransferItemUploadTask objects for the dependency graph. The constructor stores four
 * providers. get() asks each provider for its current value and passes the values, in constructor
 * order, to newInstance, which calls the task's constructor. create() wires the factory from
 * providers, while newInstance lets a caller that already holds the four dependencies build a task
 * directly.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata marks the dispatcher dependency as the one bound under the IoDispatcher
 * qualifier rather than any unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class TransferItemUploadTask_Factory implements Factory<TransferItemUploadTask> {
  private final Provider<TransferItemDataSource> transferItemDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TransferItemUploadTask_Factory(
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.transferItemDataSourceProvider = transferItemDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TransferItemUploadTask get() {
    // Providers are resolved on every call rather than in the constructor. Each get() therefore
    // returns a new task and receives whatever instance each binding's scope yields at that
    // moment.
    return newInstance(transferItemDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static TransferItemUploadTask_Factory create(
      Provider<TransferItemDataSource> transferItemDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TransferItemUploadTask_Factory(transferItemDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  public static TransferItemUploadTask newInstance(
      TransferItemDataSource transferItemDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new TransferItemUploadTask(transferItemDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
