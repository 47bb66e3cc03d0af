/*
 * Supplies a TaxDao: get() pulls an AppDatabase from its provider on every call and hands it, with
 * the held RoomModule, to the static provideTaxDao, which calls the module's method and throws
 * NullPointerException on a null result. No DAO is cached here.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideTaxDaoFactory implements Factory<TaxDao> {
  private final RoomModule module;

  /**
   * Deferred until get(), so construction never touches the database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideTaxDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaxDao get() {
    return provideTaxDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideTaxDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideTaxDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly when the module and database are already available.
   */
  public static TaxDao provideTaxDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxDao(appDatabase));
  }
}
