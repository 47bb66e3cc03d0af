/*
 * Provides OrderPaymentDao instances by fetching an AppDatabase from the held provider and giving
 * it to RoomModule.provideOrderPaymentDao, with a null result rejected.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderPaymentDaoFactory implements Factory<OrderPaymentDao> {
  private final RoomModule module;

  /**
   * Read only inside get, so creating the factory does not request a database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderPaymentDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderPaymentDao get() {
    // Each call repeats the database lookup and the module call; nothing is cached here.
    return provideOrderPaymentDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderPaymentDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderPaymentDaoFactory(module, appDatabaseProvider);
  }

  public static OrderPaymentDao provideOrderPaymentDao(RoomModule instance, AppDatabase appDatabase) {
    // Static path for callers that already have a module and database; a null DAO throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPaymentDao(appDatabase));
  }
}
