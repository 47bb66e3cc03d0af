/*
 * Assembles the DataBaseDataSource, which the module builds from twenty-four DAOs plus a logger
 * manager, a transaction provider, two database maintenance strategies and a feature config.
 * create() or the constructor stores one Provider per dependency. get() resolves all 29 in a fixed
 * order and passes them, with the module, to the static provideDataBaseDataSource, which forwards
 * them to the module in the same order and rejects a null result. Nothing is cached between calls,
 * and no provider is touched until get() runs, so building the dependencies waits until first use.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.datasource.local.DataBaseMaintenanceCleanStrategy;
import io.dradazo.parrot_pos.data.datasource.local.DatabaseMaintenanceSqlStrategy;
import io.dradazo.parrot_pos.database.TransactionProvider;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao;
import io.dradazo.parrot_pos.domain.datasource.local.DataBaseDataSource;

/**
 * The singleton scope is metadata only, since within this class every get() calls the module
 * method again. The empty qualifier list means none of the 29 inputs is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDataBaseDataSourceFactory implements Factory<DataBaseDataSource> {
  /**
   * This module instance's provideDataBaseDataSource does the actual construction. It is not
   * null-checked here, so a null module fails only when get() runs.
   */
  private final DataSourceModule module;

  /**
   * The 24 DAO providers run from this field through kdsOrderItemDaoProvider. Their declaration
   * order matches the parameter order of the constructor, create() and the module call, which
   * keeps the wiring easy to check side by side.
   */
  private final Provider<CashSessionDao> cashSessionDaoProvider;

  private final Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderRetentionDao> orderRetentionDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<CashierConciliationDao> cashierConciliationDaoProvider;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  private final Provider<TipReportDao> tipReportDaoProvider;

  private final Provider<KitchenTicketDao> kitchenTicketDaoProvider;

  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  private final Provider<VoidEventDao> voidEventDaoProvider;

  private final Provider<TransferItemDao> transferItemDaoProvider;

  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  /**
   * This is the only DAO here imported from the sync package rather than the main dao packages.
   */
  private final Provider<FirestoreEventDao> firestoreEventDaoProvider;

  private final Provider<EaterDao> eaterDaoProvider;

  private final Provider<TimeClockDao> timeClockDaoProvider;

  /**
   * The field name drops "Order": it holds a KdsOrderCommandDao, and it fills the kdsCommandDao
   * slot of the module call.
   */
  private final Provider<KdsOrderCommandDao> kdsCommandDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  /**
   * From here on, the providers supply collaborators that are not DAOs: logging, transactions, the
   * clean and SQL maintenance strategies, and the feature config.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * The field is itself a Provider whose get() yields a TransactionProvider object. So
   * transactionProvider.get() in get() hands the module that object, not this field.
   */
  private final Provider<TransactionProvider> transactionProvider;

  /**
   * The two maintenance strategy types, DataBaseMaintenanceCleanStrategy and
   * DatabaseMaintenanceSqlStrategy, are wired separately, with featureConfig between them in every
   * parameter list.
   */
  private final Provider<DataBaseMaintenanceCleanStrategy> dataBaseMaintenanceCleanStrategyProvider;

  /**
   * LoggerManager and FeatureConfig are also taken by the catalog version factory. Here they are
   * resolved only after all 24 DAOs.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * This is last in every list, so a new dependency must go into the same position in the fields,
   * the constructor, create(), get() and both provide signatures to keep the lists aligned.
   */
  private final Provider<DatabaseMaintenanceSqlStrategy> sqlStrategyProvider;

  /**
   * The constructor only stores references and invokes no provider, so building this factory costs
   * nothing even with 29 dependencies. Every dependency has a distinct type, so passing arguments
   * in the wrong order fails to compile rather than silently miswiring.
   */
  public DataSourceModule_ProvideDataBaseDataSourceFactory(DataSourceModule module,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<TipReportDao> tipReportDaoProvider,
      Provider<KitchenTicketDao> kitchenTicketDaoProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<VoidEventDao> voidEventDaoProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<FirestoreEventDao> firestoreEventDaoProvider, Provider<EaterDao> eaterDaoProvider,
      Provider<TimeClockDao> timeClockDaoProvider,
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<DataBaseMaintenanceCleanStrategy> dataBaseMaintenanceCleanStrategyProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<DatabaseMaintenanceSqlStrategy> sqlStrategyProvider) {
    this.module = module;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
    this.cashSessionConciliationDaoProvider = cashSessionConciliationDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderRetentionDaoProvider = orderRetentionDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.cashierConciliationDaoProvider = cashierConciliationDaoProvider;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
    this.tipReportDaoProvider = tipReportDaoProvider;
    this.kitchenTicketDaoProvider = kitchenTicketDaoProvider;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.voidEventDaoProvider = voidEventDaoProvider;
    this.transferItemDaoProvider = transferItemDaoProvider;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
    this.firestoreEventDaoProvider = firestoreEventDaoProvider;
    this.eaterDaoProvider = eaterDaoProvider;
    this.timeClockDaoProvider = timeClockDaoProvider;
    this.kdsCommandDaoProvider = kdsCommandDaoProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    // The assignment order mirrors the parameter order. It has no effect on behavior, because
    // nothing is resolved here.
    this.transactionProvider = transactionProvider;
    this.dataBaseMaintenanceCleanStrategyProvider = dataBaseMaintenanceCleanStrategyProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.sqlStrategyProvider = sqlStrategyProvider;
  }

  @Override
  public DataBaseDataSource get() {
    // Each provider is called once per get(), left to right in parameter order. For example, if
    // the tenth provider, kitchenTicketDaoProvider, throws, the first nine have already produced
    // their objects, the remaining nineteen are never asked, and the module is not called.
    return provideDataBaseDataSource(module, cashSessionDaoProvider.get(), cashSessionConciliationDaoProvider.get(), orderDaoProvider.get(), orderRetentionDaoProvider.get(), cashierSessionDaoProvider.get(), cashMovementDaoProvider.get(), cashierConciliationDaoProvider.get(), closingSummaryDaoProvider.get(), tipReportDaoProvider.get(), kitchenTicketDaoProvider.get(), splitCheckDaoProvider.get(), orderItemDaoProvider.get(), orderPaymentDaoProvider.get(), serviceChargeUsageDaoProvider.get(), taxItemUsageDaoProvider.get(), discountUsageDaoProvider.get(), voidEventDaoProvider.get(), transferItemDaoProvider.get(), orderNotificationStatusDaoProvider.get(), firestoreEventDaoProvider.get(), eaterDaoProvider.get(), timeClockDaoProvider.get(), kdsCommandDaoProvider.get(), kdsOrderItemDaoProvider.get(), loggerManagerProvider.get(), transactionProvider.get(), dataBaseMaintenanceCleanStrategyProvider.get(), featureConfigProvider.get(), sqlStrategyProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and adds no checks. A null provider
   * is stored as given and shows up as a NullPointerException on the first get().
   */
  public static DataSourceModule_ProvideDataBaseDataSourceFactory create(DataSourceModule module,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashSessionConciliationDao> cashSessionConciliationDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider,
      Provider<CashierConciliationDao> cashierConciliationDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<TipReportDao> tipReportDaoProvider,
      Provider<KitchenTicketDao> kitchenTicketDaoProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<VoidEventDao> voidEventDaoProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<FirestoreEventDao> firestoreEventDaoProvider, Provider<EaterDao> eaterDaoProvider,
      Provider<TimeClockDao> timeClockDaoProvider,
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<DataBaseMaintenanceCleanStrategy> dataBaseMaintenanceCleanStrategyProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<DatabaseMaintenanceSqlStrategy> sqlStrategyProvider) {
    return new DataSourceModule_ProvideDataBaseDataSourceFactory(module, cashSessionDaoProvider, cashSessionConciliationDaoProvider, orderDaoProvider, orderRetentionDaoProvider, cashierSessionDaoProvider, cashMovementDaoProvider, cashierConciliationDaoProvider, closingSummaryDaoProvider, tipReportDaoProvider, kitchenTicketDaoProvider, splitCheckDaoProvider, orderItemDaoProvider, orderPaymentDaoProvider, serviceChargeUsageDaoProvider, taxItemUsageDaoProvider, discountUsageDaoProvider, voidEventDaoProvider, transferItemDaoProvider, orderNotificationStatusDaoProvider, firestoreEventDaoProvider, eaterDaoProvider, timeClockDaoProvider, kdsCommandDaoProvider, kdsOrderItemDaoProvider, loggerManagerProvider, transactionProvider, dataBaseMaintenanceCleanStrategyProvider, featureConfigProvider, sqlStrategyProvider);
  }

  /**
   * Lets code that already holds the concrete DAOs and helpers build the data source without
   * providers. The 29 arguments are forwarded unchanged in the same positions.
   */
  public static DataBaseDataSource provideDataBaseDataSource(DataSourceModule module,
      CashSessionDao cashSessionDao, CashSessionConciliationDao cashSessionConciliationDao,
      OrderDao orderDao, OrderRetentionDao orderRetentionDao, CashierSessionDao cashierSessionDao,
      CashMovementDao cashMovementDao, CashierConciliationDao cashierConciliationDao,
      ClosingSummaryDao closingSummaryDao, TipReportDao tipReportDao,
      KitchenTicketDao kitchenTicketDao, SplitCheckDao splitCheckDao, OrderItemDao orderItemDao,
      OrderPaymentDao orderPaymentDao, ServiceChargeUsageDao serviceChargeUsageDao,
      TaxItemUsageDao taxItemUsageDao, DiscountUsageDao discountUsageDao,
      VoidEventDao voidEventDao, TransferItemDao transferItemDao,
      OrderNotificationStatusDao orderNotificationStatusDao, FirestoreEventDao firestoreEventDao,
      EaterDao eaterDao, TimeClockDao timeClockDao, KdsOrderCommandDao kdsCommandDao,
      KdsOrderItemDao kdsOrderItemDao, LoggerManager loggerManager,
      TransactionProvider transactionProvider,
      DataBaseMaintenanceCleanStrategy dataBaseMaintenanceCleanStrategy,
      FeatureConfig featureConfig, DatabaseMaintenanceSqlStrategy sqlStrategy) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers injected through this factory never receive a null DataBaseDataSource.
    return Preconditions.checkNotNullFromProvides(module.provideDataBaseDataSource(cashSessionDao, cashSessionConciliationDao, orderDao, orderRetentionDao, cashierSessionDao, cashMovementDao, cashierConciliationDao, closingSummaryDao, tipReportDao, kitchenTicketDao, splitCheckDao, orderItemDao, orderPaymentDao, serviceChargeUsageDao, taxItemUsageDao, discountUsageDao, voidEventDao, transferItemDao, orderNotificationStatusDao, firestoreEventDao, eaterDao, timeClockDao, kdsCommandDao, kdsOrderItemDao, loggerManager, transactionProvider, dataBaseMaintenanceCleanStrategy, featureConfig, sqlStrategy));
  }
}
