/*
 * Produces OrdersLockDao instances: get resolves an AppDatabase from the held provider, passes it
 * to RoomModule.provideOrdersLockDao and returns the DAO once it is known to be non-null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrdersLockDaoFactory implements Factory<OrdersLockDao> {
  private final RoomModule module;

  /**
   * Read only when get runs, never during construction or create.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrdersLockDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrdersLockDao get() {
    // Routes through the static helper, so the instance and static paths share the same null
    // check.
    return provideOrdersLockDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrdersLockDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrdersLockDaoFactory(module, appDatabaseProvider);
  }

  public static OrdersLockDao provideOrdersLockDao(RoomModule instance, AppDatabase appDatabase) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersLockDao(appDatabase));
  }
}
