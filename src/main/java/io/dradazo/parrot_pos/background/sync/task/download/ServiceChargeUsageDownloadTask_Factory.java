/*
 * Creates ServiceChargeUsageDownloadTask objects for Dagger. Six providers are held. get() asks
 * each for a value and passes them to newInstance, which runs the task constructor with the
 * IoDispatcher-qualified dispatcher as its first argument. Each get() call builds a separate task;
 * nothing is stored between calls.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The QualifierMetadata entry names IoDispatcher, so the CoroutineDispatcher given to this factory
 * must come from the binding carrying that qualifier; an unqualified dispatcher binding would not
 * satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class ServiceChargeUsageDownloadTask_Factory implements Factory<ServiceChargeUsageDownloadTask> {
  /**
   * Declared first because the task constructor takes the dispatcher first. In the order-retention
   * and simple-menu factories it sits elsewhere, so its position cannot be copied between
   * factories.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Stores the six providers without calling them.
   */
  public ServiceChargeUsageDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceChargeUsageDataSourceProvider = serviceChargeUsageDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ServiceChargeUsageDownloadTask get() {
    // The dispatcher provider runs before the data sources, matching the constructor, and each
    // provider runs exactly once per call.
    return newInstance(ioDispatcherProvider.get(), serviceChargeUsageDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static ServiceChargeUsageDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServiceChargeUsageDataSource> serviceChargeUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ServiceChargeUsageDownloadTask_Factory(ioDispatcherProvider, serviceChargeUsageDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Accepts a concrete dispatcher and concrete sources directly, bypassing providers; get() also
   * ends here.
   */
  public static ServiceChargeUsageDownloadTask newInstance(CoroutineDispatcher ioDispatcher,
      ServiceChargeUsageDataSource serviceChargeUsageDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new ServiceChargeUsageDownloadTask(ioDispatcher, serviceChargeUsageDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
