/*
 * Supplies OrderItemDao objects by resolving a database from the AppDatabase provider and handing
 * it to RoomModule.provideOrderItemDao, which must not return null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderItemDaoFactory implements Factory<OrderItemDao> {
  private final RoomModule module;

  /**
   * Requested only in get, so building the factory has no database side effects.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderItemDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderItemDao get() {
    // Performs the lookup and the module call on every invocation, with no state kept between
    // calls.
    return provideOrderItemDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderItemDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderItemDaoFactory(module, appDatabaseProvider);
  }

  public static OrderItemDao provideOrderItemDao(RoomModule instance, AppDatabase appDatabase) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItemDao(appDatabase));
  }
}
