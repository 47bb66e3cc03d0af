/*
 * Builds UsersDownloadTask instances for Dagger from six providers: the users data source, a
 * DateManager, the sync API source, the Firestore event source, the Firestore source and the sync
 * manager. There is no dispatcher or qualifier. The DateManager is the extra dependency that sets
 * this task apart from its siblings. Providers are kept as-is and resolved only in get(), which
 * forwards their values to newInstance and so to the task constructor. Each get() therefore yields
 * a separately constructed task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.UsersDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * No qualified dependency and no named scope, hence both metadata annotations are empty.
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
public final class UsersDownloadTask_Factory implements Factory<UsersDownloadTask> {
  // Local users data source, the first argument of the task.
  private final Provider<UsersDataSource> usersDataSourceProvider;

  // Supplies the DateManager passed second to the task.
  private final Provider<DateManager> dateManagerProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Only stores the providers. A null provider is not detected until get() calls it.
  public UsersDownloadTask_Factory(Provider<UsersDataSource> usersDataSourceProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.usersDataSourceProvider = usersDataSourceProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public UsersDownloadTask get() {
    // Reads each provider once, in the task constructor's order. Any provider that throws stops
    // the build before newInstance.
    return newInstance(usersDataSourceProvider.get(), dateManagerProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  // Static equivalent of the constructor, same order.
  public static UsersDownloadTask_Factory create(
      Provider<UsersDataSource> usersDataSourceProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new UsersDownloadTask_Factory(usersDataSourceProvider, dateManagerProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Direct construction from ready instances, bypassing all providers. The users source comes
  // first, then the DateManager.
  public static UsersDownloadTask newInstance(UsersDataSource usersDataSource,
      DateManager dateManager, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new UsersDownloadTask(usersDataSource, dateManager, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
