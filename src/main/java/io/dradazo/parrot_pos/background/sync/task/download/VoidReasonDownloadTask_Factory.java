/*
 * Builds VoidReasonDownloadTask objects for Dagger injection. Five Providers are held, and each
 * get() pulls one value from every Provider and passes them to the task constructor. The static
 * create method wraps the providers into a factory, while newInstance skips providers entirely and
 * takes dependencies that already exist. The only state kept between calls is the final provider
 * references.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.VoidReasonDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty scope and qualifier metadata mean this factory adds no caching of its own, so every get()
 * returns a fresh task.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VoidReasonDownloadTask_Factory implements Factory<VoidReasonDownloadTask> {
  private final Provider<VoidReasonDataSource> voidReasonDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Providers are stored as given, with no null check; a null one only fails with a
  // NullPointerException when get() later calls it.
  public VoidReasonDownloadTask_Factory(Provider<VoidReasonDataSource> voidReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.voidReasonDataSourceProvider = voidReasonDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  // Providers are asked in the constructor's argument order, left to right, so a provider that
  // throws stops the later ones from being asked and no task is built.
  @Override
  public VoidReasonDownloadTask get() {
    return newInstance(voidReasonDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static VoidReasonDownloadTask_Factory create(
      Provider<VoidReasonDataSource> voidReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new VoidReasonDownloadTask_Factory(voidReasonDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Argument order must match the VoidReasonDownloadTask constructor exactly: void reason, sync
  // API, Firestore event, Firestore, then sync manager.
  public static VoidReasonDownloadTask newInstance(VoidReasonDataSource voidReasonDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new VoidReasonDownloadTask(voidReasonDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
