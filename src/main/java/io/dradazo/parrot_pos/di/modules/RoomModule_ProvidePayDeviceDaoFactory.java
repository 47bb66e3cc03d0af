/*
 * Supplies a PayDeviceDao for dependency injection: get() pulls an AppDatabase from its provider
 * on every call and passes it, with the held RoomModule, to the static providePayDeviceDao, which
 * calls the module's method of the same name and throws NullPointerException on a null result.
 * Nothing is cached here.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.PayDeviceDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePayDeviceDaoFactory implements Factory<PayDeviceDao> {
  private final RoomModule module;

  /**
   * Stored unresolved, so the database is only requested once get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePayDeviceDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PayDeviceDao get() {
    return providePayDeviceDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePayDeviceDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePayDeviceDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Callable with a module and database already in hand, skipping the factory object.
   */
  public static PayDeviceDao providePayDeviceDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePayDeviceDao(appDatabase));
  }
}
