/*
 * Yields a CashSessionConciliationDao by calling RoomModule.provideCashSessionConciliationDao with
 * the database from its provider. Nothing is fetched at construction; get() pulls the AppDatabase
 * and routes through the static helper, which fails fast if the module returns null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;

/**
 * No scope or qualifier is recorded, so any reuse of the DAO is left to the module and the
 * database.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashSessionConciliationDaoFactory implements Factory<CashSessionConciliationDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashSessionConciliationDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashSessionConciliationDao get() {
    return provideCashSessionConciliationDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashSessionConciliationDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashSessionConciliationDaoFactory(module, appDatabaseProvider);
  }

  public static CashSessionConciliationDao provideCashSessionConciliationDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null module result into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCashSessionConciliationDao(appDatabase));
  }
}
