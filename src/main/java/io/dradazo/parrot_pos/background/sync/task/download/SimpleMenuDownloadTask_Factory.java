/*
 * Builds SimpleMenuDownloadTask objects. Six providers are stored, the last being the
 * IoDispatcher-qualified coroutine dispatcher. get() resolves all six and passes them through
 * newInstance to the task constructor, which takes the menu source first and the dispatcher last.
 * No task is retained, so each get() returns a new one.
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier recorded here means the dispatcher is resolved from the binding
 * marked with that qualifier, not from an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class SimpleMenuDownloadTask_Factory implements Factory<SimpleMenuDownloadTask> {
  /**
   * Supplies the MenuDataSource passed as the task's first argument.
   */
  private final Provider<MenuDataSource> menuDataSourceProvider;

  private final Provider<SyncApiDataSource> syncApiDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Kept last to match the task constructor, which takes the dispatcher after the sync manager.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores providers; resolution waits for get().
   */
  public SimpleMenuDownloadTask_Factory(Provider<MenuDataSource> menuDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.syncApiDataSourceProvider = syncApiDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SimpleMenuDownloadTask get() {
    // Each of the six providers is queried once per call, dispatcher last, and the resulting task
    // holds exactly these values.
    return newInstance(menuDataSourceProvider.get(), syncApiDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static SimpleMenuDownloadTask_Factory create(
      Provider<MenuDataSource> menuDataSourceProvider,
      Provider<SyncApiDataSource> syncApiDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SimpleMenuDownloadTask_Factory(menuDataSourceProvider, syncApiDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path without providers. get() delegates here, so any change to the task
   * constructor's parameters must be matched both in this call and in get().
   */
  public static SimpleMenuDownloadTask newInstance(MenuDataSource menuDataSource,
      SyncApiDataSource syncApiDataSource, FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new SimpleMenuDownloadTask(menuDataSource, syncApiDataSource, firestoreEventDataSource, firestoreDataSource, syncManager, ioDispatcher);
  }
}
