/*
 * Builds DualScreenDownloadTask objects for Dagger from five providers, one per constructor
 * argument. create stores the providers and get resolves all of them at request time. newInstance
 * then passes the values to the task constructor in declaration order, starting with the
 * DualScreenDataSource.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.DualScreenDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * With no scope and no qualifiers recorded, the task is rebuilt on every get and each dependency
 * is matched by its type alone.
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
public final class DualScreenDownloadTask_Factory implements Factory<DualScreenDownloadTask> {
  // Fields are final and set once in the constructor, so a factory keeps the same five providers
  // for its whole life.
  private final Provider<DualScreenDataSource> screenDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public DualScreenDownloadTask_Factory(Provider<DualScreenDataSource> screenDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.screenDataSourceProvider = screenDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public DualScreenDownloadTask get() {
    // Each call asks all five providers for a value, in constructor order, and returns a new task;
    // nothing is kept between calls.
    return newInstance(screenDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static entry used by the graph; every call returns a new factory wrapping the given providers,
  // with no caching or null checks.
  public static DualScreenDownloadTask_Factory create(
      Provider<DualScreenDataSource> screenDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new DualScreenDownloadTask_Factory(screenDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Lets a caller build the task from already-resolved dependencies without any providers.
  public static DualScreenDownloadTask newInstance(DualScreenDataSource screenDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new DualScreenDownloadTask(screenDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
