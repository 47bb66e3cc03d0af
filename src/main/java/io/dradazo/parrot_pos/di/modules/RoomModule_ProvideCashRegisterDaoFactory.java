/*
 * Provides a CashRegisterDao through RoomModule.provideCashRegisterDao, fed with the AppDatabase
 * from appDatabaseProvider at the moment get() runs. The static create and provide methods let
 * callers build the factory or skip it when they already hold a database.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashRegisterDaoFactory implements Factory<CashRegisterDao> {
  private final RoomModule module;

  /**
   * Resolved on each get(), so the factory adds no caching of its own.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashRegisterDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashRegisterDao get() {
    return provideCashRegisterDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashRegisterDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashRegisterDaoFactory(module, appDatabaseProvider);
  }

  public static CashRegisterDao provideCashRegisterDao(RoomModule instance, AppDatabase appDatabase) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCashRegisterDao(appDatabase));
  }
}
