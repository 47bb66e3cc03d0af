/*
 * Supplies the split-check DAO to the dependency graph by calling RoomModule.splitCheckDao with an
 * AppDatabase. get fetches the database from its provider on each call and delegates to the static
 * splitCheckDao, which can also be called directly when a module and a database are already at
 * hand.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_SplitCheckDaoFactory implements Factory<SplitCheckDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_SplitCheckDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SplitCheckDao get() {
    return splitCheckDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_SplitCheckDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_SplitCheckDaoFactory(module, appDatabaseProvider);
  }

  public static SplitCheckDao splitCheckDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module is not passed on, because checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(instance.splitCheckDao(appDatabase));
  }
}
