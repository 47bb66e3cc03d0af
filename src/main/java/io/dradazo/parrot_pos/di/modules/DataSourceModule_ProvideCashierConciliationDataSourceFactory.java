/*
 * Supplies CashierConciliationDataSource, built by the module from the cashier session, cashier
 * conciliation, cash movement and order DAOs together with a DateManager. Five providers are
 * stored and left unresolved until get(). get() then resolves them in parameter order and forwards
 * them, with the module, to the static helper. That helper calls
 * DataSourceModule.provideCashierConciliationDataSource and null-checks what comes back. Because
 * construction only stores references, the factory can be wired before any DAO or the DateManager
 * exists. The Singleton scope metadata labels the binding, but this class keeps no instance
 * between get() calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCashierConciliationDataSourceFactory implements Factory<CashierConciliationDataSource> {
  private final DataSourceModule module;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashierConciliationDao> cashierConciliationDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  /**
   * DateManager comes from io.dradazo.core rather than the database package, and like the DAOs it
   * is resolved only when get() runs.
   */
  private final Provider<DateManager> dateManagerProvider;

  public DataSourceModule_ProvideCashierConciliationDataSourceFactory(DataSourceModule module,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashierConciliationDaoProvider = cashierConciliationDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public CashierConciliationDataSource get() {
    // Java evaluates these arguments left to right: cashier session DAO, conciliation DAO,
    // movement DAO, order DAO, then DateManager. A failure in one provider leaves all later ones
    // uncalled.
    return provideCashierConciliationDataSource(module, cashierSessionDaoProvider.get(), cashierConciliationDaoProvider.get(), cashMovementDaoProvider.get(), orderDaoProvider.get(), dateManagerProvider.get());
  }

  public static DataSourceModule_ProvideCashierConciliationDataSourceFactory create(
      DataSourceModule module, Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new DataSourceModule_ProvideCashierConciliationDataSourceFactory(module, cashierSessionDaoProvider, cashierConciliationDaoProvider, cashMovementDaoProvider, orderDaoProvider, dateManagerProvider);
  }

  /**
   * Arguments are forwarded positionally to the module method, so reordering these parameters
   * without changing that call would pass the wrong DAO, or fail to compile where the types
   * differ.
   */
  public static CashierConciliationDataSource provideCashierConciliationDataSource(
      DataSourceModule instance, CashierSessionDao cashierSessionDao,
      CashierConciliationDao cashierConciliationDao, CashMovementDao cashMovementDao,
      OrderDao orderDao, DateManager dateManager) {
    // A null return from the module becomes a NullPointerException rather than a null data source
    // for dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideCashierConciliationDataSource(cashierSessionDao, cashierConciliationDao, cashMovementDao, orderDao, dateManager));
  }
}
