/*
 * Builds a DeviceDao on demand by asking the stored provider for an AppDatabase and handing it to
 * RoomModule.provideDevicesDao, then rejecting a null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.DeviceDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDevicesDaoFactory implements Factory<DeviceDao> {
  private final RoomModule module;

  /**
   * Only read inside get, so creating the factory requests no database, and each get makes a fresh
   * request.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDevicesDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeviceDao get() {
    return provideDevicesDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideDevicesDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDevicesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method throws NullPointerException
   * here instead of reaching the injection site.
   */
  public static DeviceDao provideDevicesDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesDao(appDatabase));
  }
}
