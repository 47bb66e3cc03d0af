/*
 * Creates OrderNotificationStatusDao instances: get asks the stored provider for an AppDatabase,
 * passes it to RoomModule.provideOrderNotificationStatusDao and returns the DAO once it is
 * confirmed non-null. The create method and the constructor only record the module and the
 * provider.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderNotificationStatusDaoFactory implements Factory<OrderNotificationStatusDao> {
  private final RoomModule module;

  /**
   * Consulted lazily, on each get call and never during construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderNotificationStatusDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderNotificationStatusDao get() {
    // Any sharing of one DAO across callers must come from the module or the provider, since this
    // method builds through them every time.
    return provideOrderNotificationStatusDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderNotificationStatusDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderNotificationStatusDaoFactory(module, appDatabaseProvider);
  }

  public static OrderNotificationStatusDao provideOrderNotificationStatusDao(RoomModule instance, AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderNotificationStatusDao(appDatabase));
  }
}
