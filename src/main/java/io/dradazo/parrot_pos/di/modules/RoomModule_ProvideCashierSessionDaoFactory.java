/*
 * Builds a CashierSessionDao by calling RoomModule.provideCashierSessionDao with the AppDatabase
 * its provider returns at get() time. create wraps the constructor, and the static provide method
 * performs the module call and null check for every path.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashierSessionDaoFactory implements Factory<CashierSessionDao> {
  private final RoomModule module;

  /**
   * Provider rather than a database object, so resolution waits for the first get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashierSessionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashierSessionDao get() {
    return provideCashierSessionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashierSessionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashierSessionDaoFactory(module, appDatabaseProvider);
  }

  public static CashierSessionDao provideCashierSessionDao(RoomModule instance, AppDatabase appDatabase) {
    // Null from the module is turned into an exception at this step.
    return Preconditions.checkNotNullFromProvides(instance.provideCashierSessionDao(appDatabase));
  }
}
