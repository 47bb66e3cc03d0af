/*
 * Resolves a ServiceChargeDao for the injection graph: get() pulls the AppDatabase from its
 * provider and forwards it, with the held RoomModule, to the static provideServiceChargeDao, which
 * asks the module for the DAO and throws NullPointerException if none comes back. The factory
 * keeps no DAO between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideServiceChargeDaoFactory implements Factory<ServiceChargeDao> {
  private final RoomModule module;

  /**
   * Held as a provider so the database lookup is deferred until get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideServiceChargeDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ServiceChargeDao get() {
    return provideServiceChargeDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideServiceChargeDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideServiceChargeDaoFactory(module, appDatabaseProvider);
  }

  public static ServiceChargeDao provideServiceChargeDao(RoomModule instance, AppDatabase appDatabase) {
    // The null check makes a null module result fail here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceChargeDao(appDatabase));
  }
}
