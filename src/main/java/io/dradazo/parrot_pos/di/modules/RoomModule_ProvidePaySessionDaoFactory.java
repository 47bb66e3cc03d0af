/*
 * Hands out a PaySessionDao by asking the stored AppDatabase provider for a database and passing
 * it to RoomModule.providePaySessionDao through the static helper, which rejects a null return. No
 * instance is kept between calls, so every get() repeats the module call.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PaySessionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePaySessionDaoFactory implements Factory<PaySessionDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePaySessionDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaySessionDao get() {
    return providePaySessionDao(module, appDatabaseProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; neither argument is checked here.
   */
  public static RoomModule_ProvidePaySessionDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePaySessionDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Also usable directly by code that already holds the module and the database.
   */
  public static PaySessionDao providePaySessionDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePaySessionDao(appDatabase));
  }
}
