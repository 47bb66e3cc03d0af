/*
 * Supplies ModifierGroupDao objects: get asks the AppDatabase provider for a database, lets
 * RoomModule.provideModifierGroupDao build the DAO and returns it after a non-null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideModifierGroupDaoFactory implements Factory<ModifierGroupDao> {
  private final RoomModule module;

  /**
   * Untouched by the constructor and create; read only when a DAO is requested.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideModifierGroupDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ModifierGroupDao get() {
    // Each call goes through the static helper, so the null check applies to both the instance and
    // static paths.
    return provideModifierGroupDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideModifierGroupDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideModifierGroupDaoFactory(module, appDatabaseProvider);
  }

  public static ModifierGroupDao provideModifierGroupDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module ends in NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideModifierGroupDao(appDatabase));
  }
}
