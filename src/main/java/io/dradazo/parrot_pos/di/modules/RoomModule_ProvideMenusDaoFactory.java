/*
 * Provides a MenusDao by fetching an AppDatabase from the stored provider and passing it to
 * RoomModule.provideMenusDao, with a null result rejected.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMenusDaoFactory implements Factory<MenusDao> {
  private final RoomModule module;

  /**
   * Deferred source of the database, used solely by get.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideMenusDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MenusDao get() {
    // No caching here: each call reruns both the provider lookup and the module method.
    return provideMenusDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideMenusDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideMenusDaoFactory(module, appDatabaseProvider);
  }

  public static MenusDao provideMenusDao(RoomModule instance, AppDatabase appDatabase) {
    // Static route for callers with a module and database already; a null DAO throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenusDao(appDatabase));
  }
}
