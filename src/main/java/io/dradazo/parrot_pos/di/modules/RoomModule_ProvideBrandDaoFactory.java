/*
 * Supplies the menus BrandDao by resolving the AppDatabase provider and passing the database to
 * RoomModule.provideBrandDao, which returns the DAO after a null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;

/**
 * Unscoped: nothing is cached, and every get() reaches the module for a DAO.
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
public final class RoomModule_ProvideBrandDaoFactory implements Factory<BrandDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideBrandDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BrandDao get() {
    // The database is looked up only when a BrandDao is requested, not at construction.
    return provideBrandDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideBrandDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideBrandDaoFactory(module, appDatabaseProvider);
  }

  public static BrandDao provideBrandDao(RoomModule instance, AppDatabase appDatabase) {
    // The module's result is returned unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandDao(appDatabase));
  }
}
