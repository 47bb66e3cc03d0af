/*
 * Gives out a CashSessionDao by handing the AppDatabase from its provider to
 * RoomModule.provideCashSessionDao. get() and direct callers both end in the static method, so the
 * module call and null check are the same on every path.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideCashSessionDaoFactory implements Factory<CashSessionDao> {
  private final RoomModule module;

  /**
   * Only read inside get(), so the database is not requested until a DAO is.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideCashSessionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CashSessionDao get() {
    return provideCashSessionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideCashSessionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideCashSessionDaoFactory(module, appDatabaseProvider);
  }

  public static CashSessionDao provideCashSessionDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCashSessionDao(appDatabase));
  }
}
