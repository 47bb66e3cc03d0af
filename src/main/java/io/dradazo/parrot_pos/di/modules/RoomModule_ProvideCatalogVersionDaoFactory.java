/*
 * Supplies a CatalogVersionDao by passing the AppDatabase from its provider to
 * RoomModule.provideCatalogVersionDao. The database is looked up inside get() each time, and the
 * static helper both calls the module and guards against a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.CatalogVersionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCatalogVersionDaoFactory implements Factory<CatalogVersionDao> {
  private final RoomModule module;

  /**
   * Asked for a database on every get(); the factory itself keeps no DAO.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCatalogVersionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CatalogVersionDao get() {
    return provideCatalogVersionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCatalogVersionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCatalogVersionDaoFactory(module, appDatabaseProvider);
  }

  public static CatalogVersionDao provideCatalogVersionDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogVersionDao(appDatabase));
  }
}
