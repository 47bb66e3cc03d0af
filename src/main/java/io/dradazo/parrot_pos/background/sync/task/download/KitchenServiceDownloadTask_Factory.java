/*
 * Supplies KitchenServiceDownloadTask objects to Dagger by holding one provider for each
 * constructor dependency. Nothing is resolved when the factory is built. Each get() pulls a value
 * from all five providers and passes them to newInstance, which calls the task constructor. No
 * scope is recorded, so each get() call yields a new task object. Whether the dependencies
 * themselves are shared between tasks depends on how their own bindings are provided.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.ServiceAreaDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty qualifier metadata means each of the five dependencies is looked up by its plain type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KitchenServiceDownloadTask_Factory implements Factory<KitchenServiceDownloadTask> {
  /**
   * The provider fields stay unresolved, so dependency lookup happens on each get() call rather
   * than when the factory is constructed.
   */
  private final Provider<ServiceAreaDataSource> serviceAreaDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public KitchenServiceDownloadTask_Factory(
      Provider<ServiceAreaDataSource> serviceAreaDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.serviceAreaDataSourceProvider = serviceAreaDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public KitchenServiceDownloadTask get() {
    // Providers are read in the constructor's parameter order. If any of them throws, creation
    // stops before a task is built.
    return newInstance(serviceAreaDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * The component uses this static entry point to build the factory. It only stores the providers
   * and calls none of them.
   */
  public static KitchenServiceDownloadTask_Factory create(
      Provider<ServiceAreaDataSource> serviceAreaDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new KitchenServiceDownloadTask_Factory(serviceAreaDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Builds the task directly from dependencies that are already resolved, skipping the providers
   * entirely.
   */
  public static KitchenServiceDownloadTask newInstance(
      ServiceAreaDataSource serviceAreaDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new KitchenServiceDownloadTask(serviceAreaDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
