/*
 * Supplies CashSessionConciliationDataSource, which the module builds from three DAOs:
 * conciliation, cash session and cashier session. The factory holds one provider per DAO and
 * resolves all three only inside get(), then passes them with the module to the static helper. The
 * helper calls DataSourceModule.provideCashSessionConciliationDataSource and null-checks the
 * result. create and the constructor only store references, so building the factory has no side
 * effects on the DAOs. The Singleton metadata records scope, but this class itself returns a
 * freshly produced data source on each get().
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashSessionConciliationDataSourceFactory implements Factory<CashSessionConciliationDataSource> {
  /**
   * Receiver for the provides method, and the only non-provider field.
   */
  private final DataSourceModule module;

  private final Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider;

  private final Provider<CashSessionDao> cashSessionDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  public DataSourceModule_ProvideCashSessionConciliationDataSourceFactory(DataSourceModule module,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider) {
    this.module = module;
    this.cashSessionConciliationDaoProvider = cashSessionConciliationDaoProvider;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
  }

  @Override
  public CashSessionConciliationDataSource get() {
    // Arguments are evaluated left to right, so the DAOs are obtained in the order conciliation,
    // cash session, cashier session. If an earlier provider throws, the later ones are never
    // called.
    return provideCashSessionConciliationDataSource(module, cashSessionConciliationDaoProvider.get(), cashSessionDaoProvider.get(), cashierSessionDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashSessionConciliationDataSourceFactory create(
      DataSourceModule module,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider) {
    return new DataSourceModule_ProvideCashSessionConciliationDataSourceFactory(module, cashSessionConciliationDaoProvider, cashSessionDaoProvider, cashierSessionDaoProvider);
  }

  /**
   * Parameter order must match the module method's signature, because the arguments are forwarded
   * positionally to provideCashSessionConciliationDataSource.
   */
  public static CashSessionConciliationDataSource provideCashSessionConciliationDataSource(
      DataSourceModule instance, CashSessionConciliationDao cashSessionConciliationDao,
      CashSessionDao cashSessionDao, CashierSessionDao cashierSessionDao) {
    // A null return from the module becomes a NullPointerException, so dependents never see a null
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCashSessionConciliationDataSource(cashSessionConciliationDao, cashSessionDao, cashierSessionDao));
  }
}
