/*
 * Builds DiscountUsageDownloadTask objects for Dagger from six providers, one per constructor
 * argument, the first being a coroutine dispatcher for IO work. create stores the providers, and
 * get resolves each of them at request time and passes the values to newInstance. newInstance
 * calls the task constructor with the dispatcher first and the sync manager last.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the CoroutineDispatcher dependency to the IoDispatcher qualifier, so
 * the graph must hold a dispatcher bound under that qualifier. The empty scope metadata means no
 * task is cached.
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
public final class DiscountUsageDownloadTask_Factory implements Factory<DiscountUsageDownloadTask> {
  // Only this provider is qualified; the other five are looked up by type alone.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DiscountUsageDataSource> discountUsageDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public DiscountUsageDownloadTask_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.discountUsageDataSourceProvider = discountUsageDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public DiscountUsageDownloadTask get() {
    // Providers are resolved left to right in constructor order on every call, so each get yields
    // a new task. An exception from any provider aborts the whole construction before the task
    // exists.
    return newInstance(ioDispatcherProvider.get(), discountUsageDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static DiscountUsageDownloadTask_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DiscountUsageDataSource> discountUsageDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new DiscountUsageDownloadTask_Factory(ioDispatcherProvider, discountUsageDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  // Usable without the graph when all six dependencies are already at hand; it forwards them
  // unchecked, in the same order, to the task constructor.
  public static DiscountUsageDownloadTask newInstance(CoroutineDispatcher ioDispatcher,
      DiscountUsageDataSource discountUsageDataSource, SyncApiDataSource syncApiDataSource,
      FirestoreEventDataSource firestoreEventDataSource, FirestoreDataSource firestoreDataSource,
      SyncManager syncManager) {
    return new DiscountUsageDownloadTask(ioDispatcher, discountUsageDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
