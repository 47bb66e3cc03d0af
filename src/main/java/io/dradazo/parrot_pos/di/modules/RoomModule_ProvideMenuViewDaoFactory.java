/*
 * Creates MenuViewDao instances: get resolves an AppDatabase from the held provider and passes it
 * to RoomModule.provideMenuViewDao, returning the DAO after confirming it is not null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMenuViewDaoFactory implements Factory<MenuViewDao> {
  private final RoomModule module;

  /**
   * Only read in get, which asks it again on every call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideMenuViewDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MenuViewDao get() {
    // Database resolution comes before the module call, so a failing provider stops the chain
    // before any DAO is built.
    return provideMenuViewDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideMenuViewDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideMenuViewDaoFactory(module, appDatabaseProvider);
  }

  public static MenuViewDao provideMenuViewDao(RoomModule instance, AppDatabase appDatabase) {
    // Null from the module surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuViewDao(appDatabase));
  }
}
