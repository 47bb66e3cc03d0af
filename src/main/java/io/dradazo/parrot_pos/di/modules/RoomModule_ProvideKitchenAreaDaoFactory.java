/*
 * Yields KitchenAreaDao instances: get asks the AppDatabase provider for a database, then lets
 * RoomModule.provideKitchenAreaDao build the DAO from it and verifies the result is non-null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideKitchenAreaDaoFactory implements Factory<KitchenAreaDao> {
  private final RoomModule module;

  /**
   * Consulted only inside get, so constructing the factory has no database side effects.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideKitchenAreaDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KitchenAreaDao get() {
    // Runs the full lookup-and-build sequence on every call; this class keeps no state between
    // calls.
    return provideKitchenAreaDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideKitchenAreaDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideKitchenAreaDaoFactory(module, appDatabaseProvider);
  }

  public static KitchenAreaDao provideKitchenAreaDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKitchenAreaDao(appDatabase));
  }
}
