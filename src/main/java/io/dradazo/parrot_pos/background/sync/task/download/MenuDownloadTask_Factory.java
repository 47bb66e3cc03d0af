/*
 * Provides MenuDownloadTask instances to Dagger by keeping five dependency providers and resolving
 * them only when get() is called. get() takes one value from each provider in constructor order
 * and delegates to newInstance, which invokes the task constructor. No scope is recorded, so each
 * request produces a fresh task.
 */
package io.dradazo.parrot_pos.background.sync.task.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Empty qualifier metadata means every dependency is matched by its plain type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDownloadTask_Factory implements Factory<MenuDownloadTask> {
  /**
   * Resolved on each get() call into the task's first constructor argument.
   */
  private final Provider<MenuDataSource> menuDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public MenuDownloadTask_Factory(Provider<MenuDataSource> menuDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public MenuDownloadTask get() {
    // Providers are looked up again on every call, so this factory never hands back a task it
    // built earlier.
    return newInstance(menuDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  /**
   * Only wraps the five providers; none of them is queried here.
   */
  public static MenuDownloadTask_Factory create(Provider<MenuDataSource> menuDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new MenuDownloadTask_Factory(menuDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Builds the task from dependencies the caller has already resolved, bypassing the providers.
   */
  public static MenuDownloadTask newInstance(MenuDataSource menuDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new MenuDownloadTask(menuDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
