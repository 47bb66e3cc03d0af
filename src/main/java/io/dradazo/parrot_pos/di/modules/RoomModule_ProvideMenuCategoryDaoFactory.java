/*
 * Supplies the menus CategoryDao: get fetches an AppDatabase from the stored provider and passes
 * it to RoomModule.provideMenuCategoryDao, whose result is checked for null before return.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMenuCategoryDaoFactory implements Factory<CategoryDao> {
  private final RoomModule module;

  /**
   * Lazily consulted: only get calls it, and it does so each time.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideMenuCategoryDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The DAO type is CategoryDao even though the module method says MenuCategory; the two names
    // must stay in step if either changes.
    return provideMenuCategoryDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideMenuCategoryDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideMenuCategoryDaoFactory(module, appDatabaseProvider);
  }

  public static CategoryDao provideMenuCategoryDao(RoomModule instance, AppDatabase appDatabase) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuCategoryDao(appDatabase));
  }
}
