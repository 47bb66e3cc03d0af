/*
 * Returns a CashierConciliationDao from RoomModule.provideCashierConciliationDao, with the
 * AppDatabase resolved from its provider on each get(). The factory holds just the module and that
 * provider, and the static helper checks the result is not null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;

/**
 * Empty metadata: the binding carries no scope and no qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashierConciliationDaoFactory implements Factory<CashierConciliationDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashierConciliationDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashierConciliationDao get() {
    return provideCashierConciliationDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashierConciliationDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashierConciliationDaoFactory(module, appDatabaseProvider);
  }

  public static CashierConciliationDao provideCashierConciliationDao(RoomModule instance, AppDatabase appDatabase) {
    // Throws if the module hands back null, so callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCashierConciliationDao(appDatabase));
  }
}
