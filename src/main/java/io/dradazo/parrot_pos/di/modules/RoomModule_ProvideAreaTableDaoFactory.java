/*
 * Supplies an AreaTableDao by resolving the AppDatabase provider and passing the database to
 * RoomModule.provideAreaTableDao. The static helper can also be called directly with a database
 * already in hand.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.AreaTableDao;

/**
 * Unscoped, so the module is asked for a DAO on every get() and nothing is cached in this class.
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
public final class RoomModule_ProvideAreaTableDaoFactory implements Factory<AreaTableDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideAreaTableDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AreaTableDao get() {
    // The database provider is resolved fresh on each call, after the factory already exists.
    return provideAreaTableDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideAreaTableDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideAreaTableDaoFactory(module, appDatabaseProvider);
  }

  public static AreaTableDao provideAreaTableDao(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaTableDao(appDatabase));
  }
}
