/*
 * Assembles a CashierRepository from twenty-one collaborators by passing them to
 * RepositoryModule's providesCashierSessionRepository. The collaborators are local and network API
 * access, DAOs for sessions, cash movements, orders, payments, tips and transfers, other
 * repositories, managers and an exchange rate calculator. The constructor or create() only stores
 * the module and one Provider per collaborator. get() resolves every Provider in a fixed order and
 * forwards the values through the static method, the one place the module is called and its result
 * null-checked. The factory holds no built repository of its own.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.core.managers.LoggerManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator;
import io.dradazo.parrot_pos.domain.repositories.CashierReportRepository;
import io.dradazo.parrot_pos.domain.repositories.CashierRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; get() builds a new repository each time it
 * runs, so keeping one shared instance relies on whoever caches this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesCashierSessionRepositoryFactory implements Factory<CashierRepository> {
  /**
   * Module whose providesCashierSessionRepository does the actual construction; it is stored, not
   * read, until get() runs.
   */
  private final RepositoryModule module;

  /**
   * Each Provider field is kept unresolved so that building the factory creates no collaborator; a
   * dependency is only created or fetched when get() asks for it.
   */
  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * DAO Providers such as this one are held by reference only; the DAOs they yield are passed
   * straight into the repository and not kept by the factory.
   */
  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  /**
   * Other repositories arrive through Providers just as the DAOs do, and are resolved inside get()
   * after the eight Providers that precede them in the argument order.
   */
  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * LoggerManager is the type that ManagerModule's unscoped logger factory in this package
   * produces; if that is the binding used, each get() here also triggers a fresh logger build.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<TipReportDao> tipReportDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  private final Provider<TransferItemDao> transferItemDaoProvider;

  private final Provider<CashierConciliationDao> cashierConciliationDaoProvider;

  /**
   * FeatureConfig and ResourceConverter are also inputs to the logger factory, so one get() here
   * may read those bindings twice, once directly and once inside the logger Provider.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<CashMovementViewDao> cashMovementViewDaoProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  /**
   * Last positional dependency; it must stay last in the constructor, create(), get() and the
   * static method alike, because all four pass arguments by position.
   */
  private final Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider;

  /**
   * All twenty-one Provider types are distinct, so a swapped argument is a compile error rather
   * than a silent mix-up. Adding a dependency means extending this list, the fields, create(),
   * get() and the static method together.
   */
  public RepositoryModule_ProvidesCashierSessionRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider, Provider<TipReportDao> tipReportDaoProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    // Assignments only: no Provider is called and no null check is made here, so a null Provider
    // surfaces as a NullPointerException at the first get().
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.tipReportDaoProvider = tipReportDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.transferItemDaoProvider = transferItemDaoProvider;
    this.cashierConciliationDaoProvider = cashierConciliationDaoProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.cashMovementViewDaoProvider = cashMovementViewDaoProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.exchangeRateCalculatorProvider = exchangeRateCalculatorProvider;
  }

  @Override
  public CashierRepository get() {
    // Each Provider is read once per call, in the module method's parameter order from
    // parrotLocalApiService to exchangeRateCalculator; if any of them throws, the later Providers
    // are not read and the module is not called.
    return providesCashierSessionRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), cashierSessionDaoProvider.get(), cashMovementDaoProvider.get(), closingSummaryDaoProvider.get(), orderDaoProvider.get(), orderPaymentDaoProvider.get(), paymentTypeNameDaoProvider.get(), cashierReportRepositoryProvider.get(), settingsRepositoryProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), resourceConverterProvider.get(), tipReportDaoProvider.get(), dateManagerProvider.get(), transferItemDaoProvider.get(), cashierConciliationDaoProvider.get(), featureConfigProvider.get(), cashMovementViewDaoProvider.get(), orderRetentionRepositoryProvider.get(), exchangeRateCalculatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static RepositoryModule_ProvidesCashierSessionRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<TipReportDao> tipReportDaoProvider, Provider<DateManager> dateManagerProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<ExchangeRateCalculator> exchangeRateCalculatorProvider) {
    return new RepositoryModule_ProvidesCashierSessionRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, cashierSessionDaoProvider, cashMovementDaoProvider, closingSummaryDaoProvider, orderDaoProvider, orderPaymentDaoProvider, paymentTypeNameDaoProvider, cashierReportRepositoryProvider, settingsRepositoryProvider, posConfigManagerProvider, loggerManagerProvider, resourceConverterProvider, tipReportDaoProvider, dateManagerProvider, transferItemDaoProvider, cashierConciliationDaoProvider, featureConfigProvider, cashMovementViewDaoProvider, orderRetentionRepositoryProvider, exchangeRateCalculatorProvider);
  }

  /**
   * Takes already-resolved collaborators, so it can be called with plain instances and no
   * Providers; get() goes through it so both paths share one null check.
   */
  public static CashierRepository providesCashierSessionRepository(
      RepositoryModule instance, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, CashierSessionDao cashierSessionDao,
      CashMovementDao cashMovementDao, ClosingSummaryDao closingSummaryDao, OrderDao orderDao,
      OrderPaymentDao orderPaymentDao, PaymentTypeNameDao paymentTypeNameDao,
      CashierReportRepository cashierReportRepository, SettingsRepository settingsRepository,
      POSConfigManager posConfigManager, LoggerManager loggerManager,
      ResourceConverter resourceConverter, TipReportDao tipReportDao, DateManager dateManager,
      TransferItemDao transferItemDao, CashierConciliationDao cashierConciliationDao,
      FeatureConfig featureConfig, CashMovementViewDao cashMovementViewDao,
      OrderRetentionRepository orderRetentionRepository,
      ExchangeRateCalculator exchangeRateCalculator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null CashierRepository from this method.
    return Preconditions.checkNotNullFromProvides(instance.providesCashierSessionRepository(parrotLocalApiService, networkInteractor, cashierSessionDao, cashMovementDao, closingSummaryDao, orderDao, orderPaymentDao, paymentTypeNameDao, cashierReportRepository, settingsRepository, posConfigManager, loggerManager, resourceConverter, tipReportDao, dateManager, transferItemDao, cashierConciliationDao, featureConfig, cashMovementViewDao, orderRetentionRepository, exchangeRateCalculator));
  }
}
