/*
 * Supplies CashierDataSource, which the module builds from the cashier session, cash movement and
 * closing summary DAOs. The factory keeps a provider for each DAO, resolves all three in get(),
 * and hands them with the module to the static helper. That helper calls
 * DataSourceModule.provideCashierDataSource and null-checks the result. Scope metadata marks the
 * binding as Singleton, though nothing here caches the produced data source.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashierDataSourceFactory implements Factory<CashierDataSource> {
  private final DataSourceModule module;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  public DataSourceModule_ProvideCashierDataSourceFactory(DataSourceModule module,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider) {
    this.module = module;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
  }

  @Override
  public CashierDataSource get() {
    // The DAOs are requested left to right: session, then movement, then closing summary. A
    // failure in one provider stops before the later ones are called.
    return provideCashierDataSource(module, cashierSessionDaoProvider.get(), cashMovementDaoProvider.get(), closingSummaryDaoProvider.get());
  }

  public static DataSourceModule_ProvideCashierDataSourceFactory create(DataSourceModule module,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider) {
    return new DataSourceModule_ProvideCashierDataSourceFactory(module, cashierSessionDaoProvider, cashMovementDaoProvider, closingSummaryDaoProvider);
  }

  public static CashierDataSource provideCashierDataSource(DataSourceModule instance,
      CashierSessionDao cashierSessionDao, CashMovementDao cashMovementDao,
      ClosingSummaryDao closingSummaryDao) {
    // A null result from the module raises NullPointerException, so a returned CashierDataSource
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCashierDataSource(cashierSessionDao, cashMovementDao, closingSummaryDao));
  }
}
