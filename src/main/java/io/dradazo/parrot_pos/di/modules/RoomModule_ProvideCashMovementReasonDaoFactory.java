/*
 * Hands out a CashMovementReasonDao by passing the AppDatabase from its provider to
 * RoomModule.provideCashMovementReasonDao. The database is requested only inside get(), not when
 * the factory is built, and both get() and direct callers go through the static helper, which adds
 * the non-null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified; whether each
 * get() yields the same DAO object rests with RoomModule and AppDatabase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashMovementReasonDaoFactory implements Factory<CashMovementReasonDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashMovementReasonDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashMovementReasonDao get() {
    return provideCashMovementReasonDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashMovementReasonDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashMovementReasonDaoFactory(module, appDatabaseProvider);
  }

  public static CashMovementReasonDao provideCashMovementReasonDao(RoomModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCashMovementReasonDao(appDatabase));
  }
}
