/*
 * Builds EaterDownloadTask objects for Dagger from six providers: an IO coroutine dispatcher, the
 * EaterDataSource, the sync API and Firestore data sources, the Firestore event source and the
 * SyncManager. create stores them, and get resolves each one when a task is requested and passes
 * the values to newInstance. newInstance calls the task constructor with the dispatcher as its
 * first argument.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier means the CoroutineDispatcher must come from the binding marked
 * IoDispatcher, while the remaining dependencies are matched by type. The empty scope leaves the
 * task uncached.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EaterDownloadTask_Factory implements Factory<EaterDownloadTask> {
  // Resolved first in get, mirroring the dispatcher's first position in the task constructor.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EaterDataSource> eaterDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // Only assigns the providers; none is called or null-checked here, so problems with a binding
  // surface on the first get.
  public EaterDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eaterDataSourceProvider = eaterDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public EaterDownloadTask get() {
    // Builds a new task per call by resolving all six providers in order; a provider that throws
    // stops construction before the task is created.
    return newInstance(ioDispatcherProvider.get(), eaterDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static EaterDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EaterDataSource> eaterDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new EaterDownloadTask_Factory(ioDispatcherProvider, eaterDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Forwards six ready dependencies unchanged, in the same order, to the task constructor.
  public static EaterDownloadTask newInstance(CoroutineDispatcher ioDispatcher,
      EaterDataSource eaterDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new EaterDownloadTask(ioDispatcher, eaterDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
