/*
 * Creates MovementReasonDownloadTask objects for Dagger from five providers that match the task
 * constructor's parameters one for one. The constructor only stores the providers. Resolution is
 * deferred to get(), which asks each provider for a value and forwards the results to newInstance.
 * No scope is recorded, so each get() call returns a newly constructed task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.MovementReasonDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No qualifiers are recorded, so each dependency is bound by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovementReasonDownloadTask_Factory implements Factory<MovementReasonDownloadTask> {
  /**
   * Held as a provider so the movement reason data source is fetched at task creation time, not at
   * factory creation time.
   */
  private final Provider<MovementReasonDataSource> movementReasonDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public MovementReasonDownloadTask_Factory(
      Provider<MovementReasonDataSource> movementReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.movementReasonDataSourceProvider = movementReasonDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public MovementReasonDownloadTask get() {
    // Argument order mirrors the task constructor. Every call queries all five providers once and
    // builds one new task.
    return newInstance(movementReasonDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static factory used by the component. It stores the providers without resolving any of them.
   */
  public static MovementReasonDownloadTask_Factory create(
      Provider<MovementReasonDataSource> movementReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new MovementReasonDownloadTask_Factory(movementReasonDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Constructs the task from ready-made dependencies, with no provider lookups involved.
   */
  public static MovementReasonDownloadTask newInstance(
      MovementReasonDataSource movementReasonDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new MovementReasonDownloadTask(movementReasonDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
