/*
 * Builds a VoidEventDao on demand: every get() resolves an AppDatabase from the stored provider
 * and hands it, with the RoomModule, to the static provideVoidEventDao, which delegates to the
 * module and throws NullPointerException on a null return. No DAO is held between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideVoidEventDaoFactory implements Factory<VoidEventDao> {
  private final RoomModule module;

  /**
   * Left unresolved at construction, so the database is first requested inside get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideVoidEventDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VoidEventDao get() {
    return provideVoidEventDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideVoidEventDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideVoidEventDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable without a factory instance by code holding the module and database.
   */
  public static VoidEventDao provideVoidEventDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoidEventDao(appDatabase));
  }
}
