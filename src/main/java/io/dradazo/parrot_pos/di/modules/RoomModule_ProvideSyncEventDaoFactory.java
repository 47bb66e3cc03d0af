/*
 * Produces a SyncEventDao by resolving the AppDatabase from its provider and passing it, with the
 * stored RoomModule, to the static provideSyncEventDao, which delegates to the module and throws
 * NullPointerException on a null result. Only the two constructor inputs are kept.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.SyncEventDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideSyncEventDaoFactory implements Factory<SyncEventDao> {
  private final RoomModule module;

  /**
   * Resolved per call to get(), not at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideSyncEventDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SyncEventDao get() {
    return provideSyncEventDao(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it performs no argument checks.
   */
  public static RoomModule_ProvideSyncEventDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideSyncEventDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Also callable directly when a module and database are already at hand.
   */
  public static SyncEventDao provideSyncEventDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEventDao(appDatabase));
  }
}
