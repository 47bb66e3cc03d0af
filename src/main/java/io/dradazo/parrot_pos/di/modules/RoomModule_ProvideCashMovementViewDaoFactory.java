/*
 * Supplies a CashMovementViewDao by asking RoomModule.provideCashMovementViewDao with the
 * AppDatabase its provider returns. Each get() goes back to that provider and through the static
 * helper, so the null check and the module call happen on every request.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashMovementViewDaoFactory implements Factory<CashMovementViewDao> {
  private final RoomModule module;

  /**
   * Kept as a provider so the database is resolved lazily, inside get(), rather than when this
   * factory is created.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashMovementViewDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashMovementViewDao get() {
    return provideCashMovementViewDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashMovementViewDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashMovementViewDaoFactory(module, appDatabaseProvider);
  }

  public static CashMovementViewDao provideCashMovementViewDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module method becomes an exception here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideCashMovementViewDao(appDatabase));
  }
}
