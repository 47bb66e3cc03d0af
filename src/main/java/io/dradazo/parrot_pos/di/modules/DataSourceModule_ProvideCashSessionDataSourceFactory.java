/*
 * Supplies CashSessionDataSource by giving a CashSessionDao to
 * DataSourceModule.provideCashSessionDataSource. get() resolves the DAO provider, then delegates
 * to the static helper, which calls the module and rejects a null result. No instance is kept
 * here, so repeated get() calls each invoke the module method.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashSessionDataSourceFactory implements Factory<CashSessionDataSource> {
  private final DataSourceModule module;

  private final Provider<CashSessionDao> cashSessionDaoProvider;

  public DataSourceModule_ProvideCashSessionDataSourceFactory(DataSourceModule module,
      Provider<CashSessionDao> cashSessionDaoProvider) {
    this.module = module;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
  }

  @Override
  public CashSessionDataSource get() {
    // The DAO is resolved lazily here rather than in the constructor.
    return provideCashSessionDataSource(module, cashSessionDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashSessionDataSourceFactory create(
      DataSourceModule module, Provider<CashSessionDao> cashSessionDaoProvider) {
    return new DataSourceModule_ProvideCashSessionDataSourceFactory(module, cashSessionDaoProvider);
  }

  public static CashSessionDataSource provideCashSessionDataSource(DataSourceModule instance,
      CashSessionDao cashSessionDao) {
    // Throws NullPointerException when the module returns null, which keeps the binding's non-null
    // guarantee.
    return Preconditions.checkNotNullFromProvides(instance.provideCashSessionDataSource(cashSessionDao));
  }
}
