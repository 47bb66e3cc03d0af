/*
 * Produces the menus ProductDao by asking the AppDatabase provider for a database and handing it
 * to RoomModule.provideMenuProductDao; the constructor and create only record these inputs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideMenuProductDaoFactory implements Factory<ProductDao> {
  private final RoomModule module;

  /**
   * Not called until get, so creating the factory does not resolve the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideMenuProductDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    // Repeats the database lookup and module call each time; nothing is stored between calls.
    return provideMenuProductDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideMenuProductDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideMenuProductDaoFactory(module, appDatabaseProvider);
  }

  public static ProductDao provideMenuProductDao(RoomModule instance, AppDatabase appDatabase) {
    // Static form for callers holding a module and database; a null DAO throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuProductDao(appDatabase));
  }
}
