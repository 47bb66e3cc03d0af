/*
 * Builds KitchenAreaDownloadTask objects for Dagger from five providers, one per constructor
 * argument, led by the KitchenAreaDataSource. create stores the providers and get resolves them
 * when a task is requested. newInstance then passes the values to the task constructor in that
 * order.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.KitchenAreaDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty scope and qualifier metadata: no task is cached, and every dependency is looked up by type
 * without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KitchenAreaDownloadTask_Factory implements Factory<KitchenAreaDownloadTask> {
  // The only dependency specific to this task; the four after it are the shared sync dependencies
  // also taken by the other download task factories in this package.
  private final Provider<KitchenAreaDataSource> kitchenAreaDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Stores providers without calling them, so construction never fails on a bad binding; any such
  // failure appears on get.
  public KitchenAreaDownloadTask_Factory(
      Provider<KitchenAreaDataSource> kitchenAreaDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.kitchenAreaDataSourceProvider = kitchenAreaDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public KitchenAreaDownloadTask get() {
    // Every call resolves all five providers afresh and returns a new task.
    return newInstance(kitchenAreaDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Wraps the providers in a new factory on each call; it does not resolve or check them.
  public static KitchenAreaDownloadTask_Factory create(
      Provider<KitchenAreaDataSource> kitchenAreaDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new KitchenAreaDownloadTask_Factory(kitchenAreaDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Direct construction from already-resolved values, in the same order get passes them.
  public static KitchenAreaDownloadTask newInstance(
      KitchenAreaDataSource kitchenAreaDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new KitchenAreaDownloadTask(kitchenAreaDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
