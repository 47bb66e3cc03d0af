/*
 * Builds KitchenTicketUploadTask objects for Dagger from four injected providers: a kitchen-ticket
 * local data source, the sync API data source, the sync manager and an IO coroutine dispatcher.
 * Generated wiring creates the factory through create() or the constructor, which only stores the
 * providers. Each get() then resolves all four providers and passes the results to newInstance,
 * which calls the task's constructor. The factory caches nothing, so every get() builds a new
 * task.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope marks this binding as unscoped. The qualifier entry records that the dispatcher
 * parameter comes from the IoDispatcher-qualified binding, not from an arbitrary
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class KitchenTicketUploadTask_Factory implements Factory<KitchenTicketUploadTask> {
  /**
   * The providers are only stored here; none of them is queried until get() runs.
   */
  private final Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public KitchenTicketUploadTask_Factory(
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.kitchenTicketDataSourceProvider = kitchenTicketDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public KitchenTicketUploadTask get() {
    // Java evaluates arguments left to right, so the providers resolve in constructor-parameter
    // order. A null from any provider is passed on without a check.
    return newInstance(kitchenTicketDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static KitchenTicketUploadTask_Factory create(
      Provider<KitchenTicketDataSource> kitchenTicketDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new KitchenTicketUploadTask_Factory(kitchenTicketDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a task directly, without going
   * through providers.
   */
  public static KitchenTicketUploadTask newInstance(
      KitchenTicketDataSource kitchenTicketDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new KitchenTicketUploadTask(kitchenTicketDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
