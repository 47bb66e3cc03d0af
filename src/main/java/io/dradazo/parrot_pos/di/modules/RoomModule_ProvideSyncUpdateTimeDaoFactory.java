/*
 * Hands out a SyncUpdatedTimeAuditDao through RoomModule.provideSyncUpdateTimeDao: get() fetches
 * the AppDatabase from its provider, and the static provideSyncUpdateTimeDao passes it to the
 * module and fails with NullPointerException on a null return. The factory caches nothing, so each
 * get() repeats the module call.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.SyncUpdatedTimeAuditDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideSyncUpdateTimeDaoFactory implements Factory<SyncUpdatedTimeAuditDao> {
  private final RoomModule module;

  /**
   * Kept unresolved, so the database is requested only once get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideSyncUpdateTimeDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SyncUpdatedTimeAuditDao get() {
    return provideSyncUpdateTimeDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideSyncUpdateTimeDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideSyncUpdateTimeDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callable without a factory instance by code holding the module and database.
   */
  public static SyncUpdatedTimeAuditDao provideSyncUpdateTimeDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncUpdateTimeDao(appDatabase));
  }
}
