/*
 * Creates DiscountDao instances by chaining the held AppDatabase provider into
 * RoomModule.provideDiscountDao; create and the constructor only store these two collaborators,
 * and all work happens in get.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideDiscountDaoFactory implements Factory<DiscountDao> {
  private final RoomModule module;

  /**
   * Kept as a provider rather than a database, so the database is looked up lazily on each get
   * call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideDiscountDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DiscountDao get() {
    return provideDiscountDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideDiscountDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideDiscountDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static so the DAO can be built straight from an existing module and database; a null DAO fails
   * with NullPointerException.
   */
  public static DiscountDao provideDiscountDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountDao(appDatabase));
  }
}
