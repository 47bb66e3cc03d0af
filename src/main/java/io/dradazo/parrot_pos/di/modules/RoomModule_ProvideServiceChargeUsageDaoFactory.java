/*
 * Supplies a ServiceChargeUsageDao on demand. The constructor stores the RoomModule and the
 * AppDatabase provider and does nothing else; every get() resolves the database and passes both to
 * the static provideServiceChargeUsageDao, which calls the module's method of the same name and
 * rejects a null return.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideServiceChargeUsageDaoFactory implements Factory<ServiceChargeUsageDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideServiceChargeUsageDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Repeats the database lookup and module call on each invocation; nothing is cached.
   */
  @Override
  public ServiceChargeUsageDao get() {
    return provideServiceChargeUsageDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideServiceChargeUsageDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideServiceChargeUsageDaoFactory(module, appDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null.
   */
  public static ServiceChargeUsageDao provideServiceChargeUsageDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceChargeUsageDao(appDatabase));
  }
}
