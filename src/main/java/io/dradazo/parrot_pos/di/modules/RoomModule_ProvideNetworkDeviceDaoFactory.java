/*
 * Yields NetworkDeviceDao instances by passing the AppDatabase taken from the held provider to
 * RoomModule.provideNetworkDeviceDao and rejecting a null DAO; the constructor and create merely
 * store the two inputs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideNetworkDeviceDaoFactory implements Factory<NetworkDeviceDao> {
  private final RoomModule module;

  /**
   * Queried afresh on every get, never at construction time.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideNetworkDeviceDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public NetworkDeviceDao get() {
    // Whether repeated calls give the same DAO depends on the provider and the module, since this
    // class keeps nothing.
    return provideNetworkDeviceDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideNetworkDeviceDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideNetworkDeviceDaoFactory(module, appDatabaseProvider);
  }

  public static NetworkDeviceDao provideNetworkDeviceDao(RoomModule instance, AppDatabase appDatabase) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDeviceDao(appDatabase));
  }
}
