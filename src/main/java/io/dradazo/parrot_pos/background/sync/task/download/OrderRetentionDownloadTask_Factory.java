/*
 * Builds OrderRetentionDownloadTask instances for Dagger. The constructor or create stores seven
 * providers. Each get() call pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the task constructor. No task is held between calls, so every
 * get() yields a fresh task wired with whatever the providers return at that moment, and the
 * dispatcher it gets is the IoDispatcher-qualified binding.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata means the binding is unscoped, so nothing here caches the task. The
 * QualifierMetadata entry tells Dagger that the CoroutineDispatcher dependency must be the one
 * qualified as IoDispatcher, not just any dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class OrderRetentionDownloadTask_Factory implements Factory<OrderRetentionDownloadTask> {
  private final Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Supplies the IoDispatcher-qualified dispatcher, which the task constructor takes as its third
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  /**
   * Stores providers only; nothing is resolved here, so building the factory creates no data
   * source, logger or manager.
   */
  public OrderRetentionDownloadTask_Factory(
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    this.orderRetentionDataSourceProvider = orderRetentionDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
  }

  @Override
  public OrderRetentionDownloadTask get() {
    // Each provider is queried once per call, in the order of the task constructor's parameters,
    // so a provider that creates new objects gives every task its own dependencies.
    return newInstance(orderRetentionDataSourceProvider.get(), loggerManagerProvider.get(), ioDispatcherProvider.get(), syncManagerProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get());
  }

  /**
   * Same as calling the constructor, with no added validation or caching.
   */
  public static OrderRetentionDownloadTask_Factory create(
      Provider<OrderRetentionDataSource> orderRetentionDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider) {
    return new OrderRetentionDownloadTask_Factory(orderRetentionDataSourceProvider, loggerManagerProvider, ioDispatcherProvider, syncManagerProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider);
  }

  /**
   * Takes already-resolved values and calls the task constructor directly, so a task can be built
   * without providers; the argument order must match the task constructor.
   */
  public static OrderRetentionDownloadTask newInstance(
      OrderRetentionDataSource orderRetentionDataSource, LoggerManager loggerManager,
      CoroutineDispatcher ioDispatcher, SyncManager syncManager, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource) {
    return new OrderRetentionDownloadTask(orderRetentionDataSource, loggerManager, ioDispatcher, syncManager, syncApiDataSource, firestoreEventDataSource, firestoreDataSource);
  }
}
