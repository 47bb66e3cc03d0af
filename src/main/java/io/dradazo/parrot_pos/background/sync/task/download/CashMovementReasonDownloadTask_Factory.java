/*
 * Produces CashMovementReasonDownloadTask instances for injection from five providers: the
 * cash-movement-reason store, the sync API source, the Firestore event store, the Firestore source
 * and the sync manager. There is no dispatcher input, so the qualifier metadata is empty.
 * Construction stores the providers. get() then resolves each one and builds a new task through
 * the static newInstance.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CashMovementReasonDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty scope metadata means this binding is unscoped, which is why get() builds a new task rather
 * than caching one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashMovementReasonDownloadTask_Factory implements Factory<CashMovementReasonDownloadTask> {
  /**
   * None of the provider fields is null-checked. A null passed to the constructor or to create
   * only shows up as a NullPointerException when get() runs.
   */
  private final Provider<CashMovementReasonDataSource> cashMovementReasonDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public CashMovementReasonDownloadTask_Factory(
      Provider<CashMovementReasonDataSource> cashMovementReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.cashMovementReasonDataSourceProvider = cashMovementReasonDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Each call yields a distinct task object, since newInstance always invokes the constructor.
   * Whether the five dependencies are shared between tasks depends on how their own bindings are
   * scoped.
   */
  @Override
  public CashMovementReasonDownloadTask get() {
    return newInstance(cashMovementReasonDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CashMovementReasonDownloadTask_Factory create(
      Provider<CashMovementReasonDataSource> cashMovementReasonDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new CashMovementReasonDownloadTask_Factory(cashMovementReasonDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Accepts plain values and passes them to the task constructor in the same order.
   */
  public static CashMovementReasonDownloadTask newInstance(
      CashMovementReasonDataSource cashMovementReasonDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new CashMovementReasonDownloadTask(cashMovementReasonDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
