/*
 * Resolves a PaymentTypeNameDao for the injection graph: get() fetches the AppDatabase from its
 * provider and forwards it, with the held RoomModule, to the static providePaymentTypeNameDao,
 * which asks the module for the DAO and fails with NullPointerException if none is returned. The
 * factory itself keeps no DAO.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.AppDatabase;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvidePaymentTypeNameDaoFactory implements Factory<PaymentTypeNameDao> {
  private final RoomModule module;

  /**
   * Not resolved in the constructor, so the database is first requested inside get().
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvidePaymentTypeNameDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentTypeNameDao get() {
    return providePaymentTypeNameDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvidePaymentTypeNameDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvidePaymentTypeNameDaoFactory(module, appDatabaseProvider);
  }

  /**
   * The null check turns a null module result into an immediate failure instead of a later one.
   */
  public static PaymentTypeNameDao providePaymentTypeNameDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTypeNameDao(appDatabase));
  }
}
