/*
 * Builds UserFingerprintDownloadTask instances for Dagger from six providers: the user-fingerprint
 * data source, the catalog-version data source, the sync API source, the Firestore event source,
 * the Firestore source and the sync manager. Among these factories, this is the one whose task
 * receives a catalog-version source, and it takes no dispatcher. The providers are held unresolved
 * and read once each inside get(). The values then go through newInstance into the task
 * constructor, and no instance is kept between calls.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty metadata: the dependencies carry no qualifier and the binding names no scope.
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
public final class UserFingerprintDownloadTask_Factory implements Factory<UserFingerprintDownloadTask> {
  // First constructor argument of the task, the local user-fingerprint store.
  private final Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider;

  // Catalog-version source that the task takes as its second argument.
  private final Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Assigns the six providers without validation, so a null provider surfaces as a
  // NullPointerException only when get() reads it.
  public UserFingerprintDownloadTask_Factory(
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.userFingerprintDataSourceProvider = userFingerprintDataSourceProvider;
    this.catalogVersionDataSourceProvider = catalogVersionDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UserFingerprintDownloadTask get() {
    // The fingerprint source is resolved first and the catalog-version source second, then the
    // sync collaborators, in the task constructor's order. A provider that throws aborts the
    // build.
    return newInstance(userFingerprintDataSourceProvider.get(), catalogVersionDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static equivalent of the constructor.
  public static UserFingerprintDownloadTask_Factory create(
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new UserFingerprintDownloadTask_Factory(userFingerprintDataSourceProvider, catalogVersionDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Builds the task straight from supplied instances without going through providers. The
  // parameter order must match the task constructor.
  public static UserFingerprintDownloadTask newInstance(
      UserFingerprintDataSource userFingerprintDataSource,
      CatalogVersionDataSource catalogVersionDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new UserFingerprintDownloadTask(userFingerprintDataSource, catalogVersionDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
