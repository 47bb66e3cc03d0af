/*
 * Produces OrderRetentionUploadTask objects for Dagger. Unlike the sibling upload factories, it
 * takes a fifth dependency, a POS configuration manager, ahead of the retention local data source,
 * the sync API data source, the sync manager and the IO dispatcher. The constructor and create()
 * store the five providers. Each get() resolves them and passes the values through newInstance to
 * the task constructor. No instance is kept, so repeated get() calls give separate tasks.
 */
package io.dradazo.parrot_pos.background.sync.task.upload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope annotation is empty, so the binding is unscoped. The qualifier annotation marks the
 * dispatcher dependency as the IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderRetentionUploadTask_Factory implements Factory<OrderRetentionUploadTask> {
  /**
   * This is the only provider in this group of factories for the configuration manager, and it
   * sits first in every parameter list.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public OrderRetentionUploadTask_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.orderRetentionDataSourceProvider = orderRetentionDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OrderRetentionUploadTask get() {
    // The five providers resolve left to right, matching the constructor order with the
    // configuration manager first. Their results are forwarded without null checks.
    return newInstance(posConfigManagerProvider.get(), orderRetentionDataSourceProvider.get(), syncApiDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static OrderRetentionUploadTask_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OrderRetentionUploadTask_Factory(posConfigManagerProvider, orderRetentionDataSourceProvider, syncApiDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go positionally to the constructor, so adding a dependency or reordering one
   * must change this signature, create(), the constructor and get() together.
   */
  public static OrderRetentionUploadTask newInstance(POSConfigManager posConfigManager,
      OrderRetentionDataSource orderRetentionDataSource, SyncApiDataSource syncApiDataSource,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher) {
    return new OrderRetentionUploadTask(posConfigManager, orderRetentionDataSource, syncApiDataSource, syncManager, ioDispatcher);
  }
}
