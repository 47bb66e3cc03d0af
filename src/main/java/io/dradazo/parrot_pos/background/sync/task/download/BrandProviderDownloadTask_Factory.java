/*
 * Supplies BrandProviderDownloadTask instances by resolving six providers and passing their values
 * to the task constructor. Alongside the brand-provider store, the sync API source, the Firestore
 * event and Firestore sources and the sync manager, it carries a coroutine dispatcher that the
 * qualifier metadata ties to the IoDispatcher binding. The providers are fixed at construction,
 * either directly or through create. Every get() draws a fresh set of values from them.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.BrandProviderDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class BrandProviderDownloadTask_Factory implements Factory<BrandProviderDownloadTask> {
  private final Provider<BrandProviderDataSource> brandProviderDataSourceProvider;

  /**
   * Held as a provider rather than a dispatcher, so the dispatcher is looked up anew each time
   * get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public BrandProviderDownloadTask_Factory(
      Provider<BrandProviderDataSource> brandProviderDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.brandProviderDataSourceProvider = brandProviderDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Calls the six providers in parameter order, with the dispatcher second, and builds a new task
   * from the results. A provider that returns null passes null straight into the constructor,
   * because nothing here checks it.
   */
  @Override
  public BrandProviderDownloadTask get() {
    return newInstance(brandProviderDataSourceProvider.get(), ioDispatcherProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static BrandProviderDownloadTask_Factory create(
      Provider<BrandProviderDataSource> brandProviderDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new BrandProviderDownloadTask_Factory(brandProviderDataSourceProvider, ioDispatcherProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers. The parameter list mirrors the
   * BrandProviderDownloadTask constructor one to one.
   */
  public static BrandProviderDownloadTask newInstance(
      BrandProviderDataSource brandProviderDataSource, CoroutineDispatcher ioDispatcher,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new BrandProviderDownloadTask(brandProviderDataSource, ioDispatcher, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
