/*
 * Produces OrderTypeDownloadTask objects. Five providers are stored at construction. Each get()
 * call asks each of them for a value and hands the five results to newInstance, which invokes the
 * task constructor. Nothing is cached, so repeated get() calls return distinct tasks, and unlike
 * some other factories in this package no coroutine dispatcher is injected.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderTypeDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Both metadata annotations are empty: the binding has no scope and none of its dependencies carry
 * a qualifier, so each type is matched by its class alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTypeDownloadTask_Factory implements Factory<OrderTypeDownloadTask> {
  private final Provider<OrderTypeDataSource> orderTypeDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  /**
   * SyncManager comes last here, so get() and newInstance pass it fifth to match the task
   * constructor.
   */
  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public OrderTypeDownloadTask_Factory(
      Provider<OrderTypeDataSource> orderTypeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.orderTypeDataSourceProvider = orderTypeDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public OrderTypeDownloadTask get() {
    // Calls get() once on each provider per call, in argument order from the order-type source to
    // the sync manager.
    return newInstance(orderTypeDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static OrderTypeDownloadTask_Factory create(
      Provider<OrderTypeDataSource> orderTypeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new OrderTypeDownloadTask_Factory(orderTypeDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Builds a task straight from concrete values with no provider lookup; get() delegates here, so
   * both paths share one constructor call.
   */
  public static OrderTypeDownloadTask newInstance(OrderTypeDataSource orderTypeDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new OrderTypeDownloadTask(orderTypeDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
