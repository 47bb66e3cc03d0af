/*
 * Supplies an AreaTableViewDao, a DAO from the views package, by resolving the AppDatabase
 * provider and delegating to RoomModule.provideAreaTableViewDao through a static helper that
 * rejects null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao;

/**
 * Empty scope metadata: each get() resolves the database and calls the module again, with no
 * instance kept here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideAreaTableViewDaoFactory implements Factory<AreaTableViewDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAreaTableViewDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AreaTableViewDao get() {
    // Resolution happens at call time, so the database binding is not touched until a view DAO is
    // actually requested.
    return provideAreaTableViewDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAreaTableViewDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAreaTableViewDaoFactory(module, appDatabaseProvider);
  }

  public static AreaTableViewDao provideAreaTableViewDao(RoomModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns null rather than a DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaTableViewDao(appDatabase));
  }
}
