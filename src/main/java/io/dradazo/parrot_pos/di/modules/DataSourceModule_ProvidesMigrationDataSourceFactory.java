/*
 * Builds the MigrationDataSource from seven dependencies: the POS config manager, four DAOs for
 * cash sessions, cashier sessions, cash movements and orders, plus a logger and a date manager.
 * get() resolves all seven from their providers and passes them, in one fixed order, to the
 * module's providesMigrationDataSource. The constructor and create only store the providers, so
 * none of the seven is touched until the first get(). A null from the module becomes a
 * NullPointerException rather than being injected.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidesMigrationDataSourceFactory implements Factory<MigrationDataSource> {
  private final DataSourceModule module;

  /**
   * The seven provider fields follow the module method's parameter order; keep them aligned when
   * adding or removing a dependency, since the constructor, create, get() and
   * providesMigrationDataSource all repeat that order.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<CashSessionDao> cashSessionDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public DataSourceModule_ProvidesMigrationDataSourceFactory(DataSourceModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public MigrationDataSource get() {
    // Arguments are evaluated left to right, so the config manager is resolved first and the date
    // manager last; if any provider throws, the later ones are not queried and the module is never
    // called. Each call repeats all seven lookups and asks the module for a data source again, so
    // reuse depends on the providers and module, not on this factory.
    return providesMigrationDataSource(module, posConfigManagerProvider.get(), cashSessionDaoProvider.get(), cashierSessionDaoProvider.get(), cashMovementDaoProvider.get(), orderDaoProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  public static DataSourceModule_ProvidesMigrationDataSourceFactory create(DataSourceModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    // No lookup happens here; a null provider passed in is stored as is and only fails when get()
    // calls it.
    return new DataSourceModule_ProvidesMigrationDataSourceFactory(module, posConfigManagerProvider, cashSessionDaoProvider, cashierSessionDaoProvider, cashMovementDaoProvider, orderDaoProvider, loggerManagerProvider, dateManagerProvider);
  }

  public static MigrationDataSource providesMigrationDataSource(DataSourceModule instance,
      POSConfigManager posConfigManager, CashSessionDao cashSessionDao,
      CashierSessionDao cashierSessionDao, CashMovementDao cashMovementDao, OrderDao orderDao,
      LoggerManager loggerManager, DateManager dateManager) {
    // The same seven values, in the same order, go straight to the module, and a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrationDataSource(posConfigManager, cashSessionDao, cashierSessionDao, cashMovementDao, orderDao, loggerManager, dateManager));
  }
}
