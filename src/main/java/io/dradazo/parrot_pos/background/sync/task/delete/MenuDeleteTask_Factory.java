/*
 * Dagger factory for MenuDeleteTask, which draws on four collaborators: a local MenuDataSource, a
 * local FirestoreEventDataSource, a remote FirestoreDataSource and a SyncManager. create stores
 * one provider for each collaborator. get resolves all four in constructor order and passes them
 * through newInstance to the constructor. No value is cached, so each get yields a separate task.
 */
package io.dradazo.parrot_pos.background.sync.task.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.MenuDataSource;
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource;
import io.dradazo.parrot_pos.managers.SyncManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuDeleteTask_Factory implements Factory<MenuDeleteTask> {
  /**
   * The menu and Firestore-event providers both target local data sources, while the Firestore
   * provider below is the remote one, so the two Firestore-named fields must not be swapped.
   */
  private final Provider<MenuDataSource> menuDataSourceProvider;

  private final Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider;

  private final Provider<FirestoreDataSource> firestoreDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public MenuDeleteTask_Factory(Provider<MenuDataSource> menuDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.menuDataSourceProvider = menuDataSourceProvider;
    this.firestoreEventDataSourceProvider = firestoreEventDataSourceProvider;
    this.firestoreDataSourceProvider = firestoreDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * All four providers are queried on each call. If one throws, the values already resolved are
   * discarded and no task is built.
   */
  @Override
  public MenuDeleteTask get() {
    return newInstance(menuDataSourceProvider.get(), firestoreEventDataSourceProvider.get(), firestoreDataSourceProvider.get(), syncManagerProvider.get());
  }

  public static MenuDeleteTask_Factory create(Provider<MenuDataSource> menuDataSourceProvider,
      Provider<FirestoreEventDataSource> firestoreEventDataSourceProvider,
      Provider<FirestoreDataSource> firestoreDataSourceProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new MenuDeleteTask_Factory(menuDataSourceProvider, firestoreEventDataSourceProvider, firestoreDataSourceProvider, syncManagerProvider);
  }

  /**
   * Argument order is fixed by the MenuDeleteTask constructor: menu source, event source, remote
   * Firestore source, then sync manager.
   */
  public static MenuDeleteTask newInstance(MenuDataSource menuDataSource,
      FirestoreEventDataSource firestoreEventDataSource,
      FirestoreDataSource firestoreDataSource, SyncManager syncManager) {
    return new MenuDeleteTask(menuDataSource, firestoreEventDataSource, firestoreDataSource, syncManager);
  }
}
