/*
 * Produces an OrderDao per request: get fetches an AppDatabase from the stored provider, passes it
 * to RoomModule.provideOrderDao and returns the non-null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrderDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final RoomModule module;

  /**
   * Held as a provider so that the database is resolved only inside get.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderDao get() {
    // The provider call runs before the module call; an exception from either propagates to the
    // caller unchanged.
    return provideOrderDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderDaoFactory(module, appDatabaseProvider);
  }

  public static OrderDao provideOrderDao(RoomModule instance, AppDatabase appDatabase) {
    // Static so the DAO can be built without a factory; a null DAO throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(appDatabase));
  }
}
