/*
 * Supplies CashRegisterDataSource from a CashRegisterDao via
 * DataSourceModule.provideCashRegisterDataSource. The provider is stored unresolved and queried on
 * each get(). The result then passes through a null check before it is returned. No instance is
 * cached in this class despite the Singleton scope metadata.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashRegisterDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashRegisterDataSourceFactory implements Factory<CashRegisterDataSource> {
  private final DataSourceModule module;

  private final Provider<CashRegisterDao> cashRegisterDaoProvider;

  public DataSourceModule_ProvideCashRegisterDataSourceFactory(DataSourceModule module,
      Provider<CashRegisterDao> cashRegisterDaoProvider) {
    this.module = module;
    this.cashRegisterDaoProvider = cashRegisterDaoProvider;
  }

  @Override
  public CashRegisterDataSource get() {
    // The DAO is fetched anew on each call, and this class adds no reuse of its own.
    return provideCashRegisterDataSource(module, cashRegisterDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashRegisterDataSourceFactory create(
      DataSourceModule module, Provider<CashRegisterDao> cashRegisterDaoProvider) {
    return new DataSourceModule_ProvideCashRegisterDataSourceFactory(module, cashRegisterDaoProvider);
  }

  public static CashRegisterDataSource provideCashRegisterDataSource(DataSourceModule instance,
      CashRegisterDao cashRegisterDao) {
    // A null data source from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCashRegisterDataSource(cashRegisterDao));
  }
}
