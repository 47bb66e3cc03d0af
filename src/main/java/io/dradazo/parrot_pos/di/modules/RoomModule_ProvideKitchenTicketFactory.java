/*
 * Returns KitchenTicketDao objects from RoomModule.provideKitchenTicket, which receives the
 * AppDatabase pulled from the held provider on each get; a null DAO is rejected.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideKitchenTicketFactory implements Factory<KitchenTicketDao> {
  private final RoomModule module;

  /**
   * Read once per get and never during construction or create.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideKitchenTicketFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KitchenTicketDao get() {
    // The module method is named provideKitchenTicket, without a Dao suffix, yet it must return a
    // KitchenTicketDao for this line to compile.
    return provideKitchenTicket(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideKitchenTicketFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideKitchenTicketFactory(module, appDatabaseProvider);
  }

  public static KitchenTicketDao provideKitchenTicket(RoomModule instance, AppDatabase appDatabase) {
    // A null from the module throws NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideKitchenTicket(appDatabase));
  }
}
