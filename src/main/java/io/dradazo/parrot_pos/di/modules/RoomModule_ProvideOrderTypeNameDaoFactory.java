/*
 * Builds the catalogs OrderTypeNameDao by asking the AppDatabase provider for a database and
 * passing it to RoomModule.provideOrderTypeNameDao; a null DAO is refused.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideOrderTypeNameDaoFactory implements Factory<OrderTypeNameDao> {
  private final RoomModule module;

  /**
   * Queried on every get and never at construction, so the database is looked up lazily.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideOrderTypeNameDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderTypeNameDao get() {
    // Keeps no state between calls, so each call reruns both the lookup and the module method.
    return provideOrderTypeNameDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideOrderTypeNameDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideOrderTypeNameDaoFactory(module, appDatabaseProvider);
  }

  public static OrderTypeNameDao provideOrderTypeNameDao(RoomModule instance, AppDatabase appDatabase) {
    // Static so callers holding a module and database can skip the factory; a null DAO throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTypeNameDao(appDatabase));
  }
}
