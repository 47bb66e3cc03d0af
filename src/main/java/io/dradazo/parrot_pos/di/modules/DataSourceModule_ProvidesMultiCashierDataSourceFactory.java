/*
 * Supplies a MultiCashierDataSource by pulling eighteen dependencies from their providers and
 * passing them, with a DataSourceModule instance, to that module's providesMultiCashierDataSource
 * method. The constructor and create only store the providers, and nothing is resolved until get
 * runs. get then resolves every provider and calls the static providesMultiCashierDataSource
 * helper. That helper is the one place the module method is invoked, and it rejects a null result
 * before anything is returned.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The scope metadata records the javax.inject.Singleton scope for this binding, but this class
 * keeps no instance between get calls, so a single shared data source depends on whatever wraps
 * this factory; the empty qualifier metadata marks the binding as an unqualified
 * MultiCashierDataSource.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidesMultiCashierDataSourceFactory implements Factory<MultiCashierDataSource> {
  /**
   * Module whose instance method actually builds the data source; it is passed as the receiver on
   * every get call.
   */
  private final DataSourceModule module;

  /**
   * Each dependency is held as an unresolved provider, so it is fetched only when get runs and
   * each get sees whatever the provider returns at that moment.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CashSessionDao> cashSessionDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashRegisterDao> cashRegisterDaoProvider;

  private final Provider<CashierConciliationDao> cashierConciliationDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<CashMovementViewDao> cashMovementViewDaoProvider;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  private final Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider;

  /**
   * Supplies the ResourceConverter that the module method receives as its parameter named
   * resource.
   */
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Stores the module and all eighteen providers without calling any of them, so building the
   * factory has no side effects; no argument is null-checked here, so a null provider only fails
   * later, when get dereferences it.
   */
  public DataSourceModule_ProvidesMultiCashierDataSourceFactory(DataSourceModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<ResourceConverter> resourceProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<DateManager> dateManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashRegisterDaoProvider = cashRegisterDaoProvider;
    this.cashierConciliationDaoProvider = cashierConciliationDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.cashMovementViewDaoProvider = cashMovementViewDaoProvider;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
    this.cashSessionConciliationDaoProvider = cashSessionConciliationDaoProvider;
    this.resourceProvider = resourceProvider;
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public MultiCashierDataSource get() {
    // Java evaluates these arguments left to right, so the POSConfigManager is resolved first and
    // the LoggerManager last; if any provider throws, the providers after it are not called and
    // the module method never runs.
    return providesMultiCashierDataSource(module, posConfigManagerProvider.get(), settingsRepositoryProvider.get(), cashSessionDaoProvider.get(), cashierSessionDaoProvider.get(), cashRegisterDaoProvider.get(), cashierConciliationDaoProvider.get(), cashMovementDaoProvider.get(), orderDaoProvider.get(), orderPaymentDaoProvider.get(), cashMovementViewDaoProvider.get(), closingSummaryDaoProvider.get(), paymentTypeNameDaoProvider.get(), cashSessionConciliationDaoProvider.get(), resourceProvider.get(), exchangeRateCalculatorProvider.get(), orderRetentionRepositoryProvider.get(), dateManagerProvider.get(), loggerManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same arguments in the same order and
   * returns a new factory on every call.
   */
  public static DataSourceModule_ProvidesMultiCashierDataSourceFactory create(
      DataSourceModule module, Provider<POSConfigManager> posConfigManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<ResourceConverter> resourceProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<DateManager> dateManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvidesMultiCashierDataSourceFactory(module, posConfigManagerProvider, settingsRepositoryProvider, cashSessionDaoProvider, cashierSessionDaoProvider, cashRegisterDaoProvider, cashierConciliationDaoProvider, cashMovementDaoProvider, orderDaoProvider, orderPaymentDaoProvider, cashMovementViewDaoProvider, closingSummaryDaoProvider, paymentTypeNameDaoProvider, cashSessionConciliationDaoProvider, resourceProvider, exchangeRateCalculatorProvider, orderRetentionRepositoryProvider, dateManagerProvider, loggerManagerProvider);
  }

  /**
   * Builds the data source from already-resolved instances, so callers holding instances rather
   * than providers can skip the providers; the parameter order must stay aligned with the module
   * method's own list, since values are passed positionally.
   */
  public static MultiCashierDataSource providesMultiCashierDataSource(DataSourceModule instance,
      POSConfigManager posConfigManager, SettingsRepository settingsRepository,
      CashSessionDao cashSessionDao, CashierSessionDao cashierSessionDao,
      CashRegisterDao cashRegisterDao, CashierConciliationDao cashierConciliationDao,
      CashMovementDao cashMovementDao, OrderDao orderDao, OrderPaymentDao orderPaymentDao,
      CashMovementViewDao cashMovementViewDao, ClosingSummaryDao closingSummaryDao,
      PaymentTypeNameDao paymentTypeNameDao,
      CashSessionConciliationDao cashSessionConciliationDao, ResourceConverter resource,
      ExchangeRateCalculator exchangeRateCalculator,
      OrderRetentionRepository orderRetentionRepository, DateManager dateManager,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException when the module method returns null, so a null data source never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMultiCashierDataSource(posConfigManager, settingsRepository, cashSessionDao, cashierSessionDao, cashRegisterDao, cashierConciliationDao, cashMovementDao, orderDao, orderPaymentDao, cashMovementViewDao, closingSummaryDao, paymentTypeNameDao, cashSessionConciliationDao, resource, exchangeRateCalculator, orderRetentionRepository, dateManager, loggerManager));
  }
}
