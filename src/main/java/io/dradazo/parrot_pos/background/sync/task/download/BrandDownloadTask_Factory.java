/*
 * Builds BrandDownloadTask objects for the dependency injector from five dependency providers held
 * as final fields. The constructor or the static create method stores the providers. Each get()
 * call then resolves all five and hands them to newInstance, which calls the task constructor
 * directly. Nothing but the providers is kept, so no task or dependency value is cached between
 * calls.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.BrandDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * The empty scope and qualifier metadata record that the task binding has no scope and that none
 * of the five inputs carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandDownloadTask_Factory implements Factory<BrandDownloadTask> {
  private final Provider<BrandDataSource> brandDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public BrandDownloadTask_Factory(Provider<BrandDataSource> brandDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.brandDataSourceProvider = brandDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Resolves the providers left to right, in the same order as the task constructor's parameters,
   * and returns a new task on every call. If one provider throws, the later ones are never asked
   * and no task is built.
   */
  @Override
  public BrandDownloadTask get() {
    return newInstance(brandDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static BrandDownloadTask_Factory create(Provider<BrandDataSource> brandDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new BrandDownloadTask_Factory(brandDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Lets callers build a task from dependencies they already hold, without going through the
   * providers. The argument order must match the BrandDownloadTask constructor exactly.
   */
  public static BrandDownloadTask newInstance(BrandDataSource brandDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new BrandDownloadTask(brandDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
