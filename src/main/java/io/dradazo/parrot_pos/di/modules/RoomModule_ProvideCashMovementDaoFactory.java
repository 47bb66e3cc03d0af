/*
 * Supplies a CashMovementDao by resolving the AppDatabase provider and handing the database to
 * RoomModule.provideCashMovementDao. The static helper guards against a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;

/**
 * Unscoped binding: each get() produces whatever the module returns on that call, with no caching
 * in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideCashMovementDaoFactory implements Factory<CashMovementDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashMovementDaoFactory(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashMovementDao get() {
    // Fetches the database at call time, so creating the factory does not open or build it.
    return provideCashMovementDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashMovementDaoFactory create(RoomModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashMovementDaoFactory(module, appDatabaseProvider);
  }

  public static CashMovementDao provideCashMovementDao(RoomModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module surfaces here as a NullPointerException rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideCashMovementDao(appDatabase));
  }
}
