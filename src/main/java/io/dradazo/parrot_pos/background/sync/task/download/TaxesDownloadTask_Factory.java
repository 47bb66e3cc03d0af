/*
 * Builds TaxesDownloadTask instances for Dagger from five providers: the taxes data source, the
 * sync API source, the Firestore event source, the Firestore source and the sync manager. Unlike
 * its sibling factories that take a dispatcher, this one has no dispatcher dependency and lists no
 * qualifier. The stored providers are resolved only inside get(), which reads each one once and
 * hands the values to newInstance. The factory keeps no built task, so each get() produces the
 * result of a fresh constructor call.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.TaxesDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Both metadata annotations are empty because none of the five dependencies carries a qualifier
 * and the binding names no scope.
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
public final class TaxesDownloadTask_Factory implements Factory<TaxesDownloadTask> {
  // The first constructor argument of the task is the taxes data source, not a dispatcher as in
  // the neighbouring tasks.
  private final Provider<TaxesDataSource> taxesDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Only assigns the fields. Whether a provider is null or valid is not checked until get().
  public TaxesDownloadTask_Factory(Provider<TaxesDataSource> taxesDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.taxesDataSourceProvider = taxesDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public TaxesDownloadTask get() {
    // Each provider is asked exactly once per call, in constructor order. An exception from any
    // provider ends the call before the task is built.
    return newInstance(taxesDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Same as calling the constructor directly with these five providers.
  public static TaxesDownloadTask_Factory create(
      Provider<TaxesDataSource> taxesDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new TaxesDownloadTask_Factory(taxesDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Direct construction path with already resolved dependencies. The parameter order must stay
  // aligned with the task constructor.
  public static TaxesDownloadTask newInstance(TaxesDataSource taxesDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new TaxesDownloadTask(taxesDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
