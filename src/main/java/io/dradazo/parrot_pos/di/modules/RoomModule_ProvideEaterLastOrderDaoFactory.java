/*
 * Builds EaterLastOrderDao instances: the factory keeps a RoomModule and an AppDatabase provider,
 * and get chains them by fetching the database and then calling provideEaterLastOrderDao, checking
 * the result is not null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideEaterLastOrderDaoFactory implements Factory<EaterLastOrderDao> {
  private final RoomModule module;

  /**
   * Held as a provider so resolving the database is deferred to each get call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideEaterLastOrderDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EaterLastOrderDao get() {
    return provideEaterLastOrderDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideEaterLastOrderDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideEaterLastOrderDaoFactory(module, appDatabaseProvider);
  }

  public static EaterLastOrderDao provideEaterLastOrderDao(RoomModule instance, AppDatabase appDatabase) {
    // Static path for callers that already hold a database; a null DAO from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEaterLastOrderDao(appDatabase));
  }
}
