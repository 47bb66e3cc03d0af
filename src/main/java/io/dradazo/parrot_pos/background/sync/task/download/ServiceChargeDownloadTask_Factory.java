/*
 * Builds ServiceChargeDownloadTask instances from five providers. The constructor and create only
 * store the providers. get() draws one value from each, in the order the task constructor expects,
 * and passes them through newInstance to the constructor. No field holds a built task, so every
 * get() returns a new task that shares whatever objects the providers hand out.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No scope is declared and no dependency is qualified, so no dispatcher or other qualified binding
 * is involved.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceChargeDownloadTask_Factory implements Factory<ServiceChargeDownloadTask> {
  /**
   * Supplies the service-charge data source, which the task takes as its first constructor
   * argument.
   */
  private final Provider<ServiceChargeDataSource> serviceChargeDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Field order mirrors the parameter order, which in turn mirrors the task constructor.
   */
  public ServiceChargeDownloadTask_Factory(
      Provider<ServiceChargeDataSource> serviceChargeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.serviceChargeDataSourceProvider = serviceChargeDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ServiceChargeDownloadTask get() {
    // All five providers run before the task exists, so the task sees only the values returned
    // during this call.
    return newInstance(serviceChargeDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and no extra logic.
   */
  public static ServiceChargeDownloadTask_Factory create(
      Provider<ServiceChargeDataSource> serviceChargeDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ServiceChargeDownloadTask_Factory(serviceChargeDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  public static ServiceChargeDownloadTask newInstance(
      ServiceChargeDataSource serviceChargeDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new ServiceChargeDownloadTask(serviceChargeDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
