/*
 * Produces OrderDownloadTask objects for Dagger from eight providers, the widest dependency set
 * among these download task factories. The dependencies include an application context, an IO
 * dispatcher and a POSConfigManager alongside the usual data sources and SyncManager. The
 * constructor only records the providers. get() resolves each one in constructor order and hands
 * the values to newInstance, which calls the task constructor. No scope is recorded, so every
 * get() call yields a distinct task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are recorded: the Context parameter must come from the Hilt ApplicationContext
 * binding, and the dispatcher from the IoDispatcher binding. Unqualified Context or
 * CoroutineDispatcher bindings are separate keys and would not be used.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "io.dradazo.core.domain.Dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class OrderDownloadTask_Factory implements Factory<OrderDownloadTask> {
  // Resolves to the context bound under ApplicationContext, which Hilt supplies as the
  // application's context rather than an activity's.
  private final Provider<Context> appContextProvider;

  // Supplies the IoDispatcher-qualified dispatcher, passed as the task's second constructor
  // argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  // The configuration manager is resolved per get() call, like every other dependency here.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public OrderDownloadTask_Factory(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public OrderDownloadTask get() {
    // All eight providers are queried once each, in constructor order. An exception from any of
    // them prevents the task from being created.
    return newInstance(appContextProvider.get(), ioDispatcherProvider.get(), orderDataSourceProvider.get(), posConfigManagerProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Called by the component to wrap the eight providers. Nothing is resolved at this point.
  public static OrderDownloadTask_Factory create(Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderDownloadTask_Factory(appContextProvider, ioDispatcherProvider, orderDataSourceProvider, posConfigManagerProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Builds the task directly from resolved dependencies. The argument order must match the task
  // constructor exactly.
  public static OrderDownloadTask newInstance(Context appContext,
      CoroutineDispatcher ioDispatcher, OrderDataSource orderDataSource,
      POSConfigManager posConfigManager, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new OrderDownloadTask(appContext, ioDispatcher, orderDataSource, posConfigManager, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
