/*
 * Supplies a KitchenRelatedDao by combining two stored inputs: the AppDatabase provider is asked
 * for a database and RoomModule.provideKitchenRelatedDao turns it into the DAO, which must not be
 * null.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideKitchenRelatedDaoFactory implements Factory<KitchenRelatedDao> {
  private final RoomModule module;

  /**
   * A provider instead of the database itself, so the database is fetched at get time rather than
   * when the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideKitchenRelatedDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public KitchenRelatedDao get() {
    return provideKitchenRelatedDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideKitchenRelatedDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideKitchenRelatedDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Lets callers build the DAO from a module and database directly; a null result fails with
   * NullPointerException.
   */
  public static KitchenRelatedDao provideKitchenRelatedDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideKitchenRelatedDao(appDatabase));
  }
}
