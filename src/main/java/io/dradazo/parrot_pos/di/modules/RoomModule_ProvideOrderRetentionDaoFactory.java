/*
 * Supplies OrderRetentionDao objects: get pulls an AppDatabase from the stored provider, hands it
 * to RoomModule.provideOrderRetentionDao and returns the result after a non-null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderRetentionDaoFactory implements Factory<OrderRetentionDao> {
  private final RoomModule module;

  /**
   * Deferred source of the database; the constructor and create only store it.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderRetentionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderRetentionDao get() {
    // Resolves the database first, so a provider failure stops the call before the module is
    // reached.
    return provideOrderRetentionDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderRetentionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderRetentionDaoFactory(module, appDatabaseProvider);
  }

  public static OrderRetentionDao provideOrderRetentionDao(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module surfaces as NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRetentionDao(appDatabase));
  }
}
