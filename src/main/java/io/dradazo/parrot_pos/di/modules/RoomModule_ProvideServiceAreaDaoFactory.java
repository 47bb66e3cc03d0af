/*
 * Builds a ServiceAreaDao on demand for dependency injection. The constructor only records the
 * RoomModule and the AppDatabase provider; get() resolves the database each time and routes
 * through the static provideServiceAreaDao, which delegates to the module and enforces a non-null
 * result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideServiceAreaDaoFactory implements Factory<ServiceAreaDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideServiceAreaDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Because no DAO is cached, repeated calls rerun the module method against the database the
   * provider returns.
   */
  @Override
  public ServiceAreaDao get() {
    return provideServiceAreaDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideServiceAreaDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideServiceAreaDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Lets callers with a module and database in hand skip the factory object.
   */
  public static ServiceAreaDao provideServiceAreaDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAreaDao(appDatabase));
  }
}
