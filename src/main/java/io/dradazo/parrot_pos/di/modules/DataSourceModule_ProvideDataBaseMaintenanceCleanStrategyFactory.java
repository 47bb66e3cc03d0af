/*
 * Supplies the DataBaseMaintenanceCleanStrategy binding to Dagger. It gathers twenty-one DAO
 * providers, a TransactionProvider provider and a LoggerManager provider and feeds their instances
 * into one call on DataSourceModule. The constructor or the static create only stores the
 * providers, so nothing is resolved until get() runs. Each get() pulls one instance from every
 * provider in a fixed order. It passes them, with the stored module, to the static
 * provideDataBaseMaintenanceCleanStrategy, which invokes the module method and rejects a null
 * result. The static method can also be called directly when the dependencies are already at hand.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.datasource.local.DataBaseMaintenanceCleanStrategy;
import io.dradazo.parrot_pos.database.TransactionProvider;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashSessionConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierConciliationDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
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
import io.dradazo.parrot_pos.database.dao.TipReportDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;

/**
 * The Singleton scope is recorded here as metadata only, and the empty qualifier metadata means no
 * dependency carries a qualifier. This class holds no cached instance, so each call to get() runs
 * the module method again and builds a new strategy.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideDataBaseMaintenanceCleanStrategyFactory implements Factory<DataBaseMaintenanceCleanStrategy> {
  /**
   * Module instance whose non-static provides method does the actual construction. It is only
   * dereferenced when a strategy is built, so a null module fails there with a
   * NullPointerException rather than at construction.
   */
  private final DataSourceModule module;

  /**
   * Each provider field below is read once per get(). All 23 providers have distinct types, so
   * arguments swapped in get(), create or the static method would not compile.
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

  private final Provider<KdsOrderCommandDao> kdsCommandDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  /**
   * This field is a Provider whose get() yields a TransactionProvider. That instance reaches the
   * module as just another dependency, in the second-to-last position.
   */
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Stores the module and the 23 providers without calling any of them. Building the factory is
   * therefore cheap, and a broken binding only surfaces on the first get().
   */
  public DataSourceModule_ProvideDataBaseMaintenanceCleanStrategyFactory(DataSourceModule module,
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
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // Plain assignments into final fields. No provider is null-checked here, so a null provider
    // shows up as a NullPointerException at get() instead.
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
    this.kdsCommandDaoProvider = kdsCommandDaoProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.transactionProvider = transactionProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  /**
   * Every call repeats the whole sequence below: 23 provider lookups followed by one module call.
   */
  @Override
  public DataBaseMaintenanceCleanStrategy get() {
    // Java evaluates these arguments left to right, so dependencies are created in parameter
    // order, with cashSessionDao first and loggerManager last. If, say, orderDaoProvider.get()
    // throws, the twenty providers after it are never asked and no strategy is built.
    return provideDataBaseMaintenanceCleanStrategy(module, cashSessionDaoProvider.get(), cashSessionConciliationDaoProvider.get(), orderDaoProvider.get(), orderRetentionDaoProvider.get(), cashierSessionDaoProvider.get(), cashMovementDaoProvider.get(), cashierConciliationDaoProvider.get(), closingSummaryDaoProvider.get(), tipReportDaoProvider.get(), kitchenTicketDaoProvider.get(), splitCheckDaoProvider.get(), orderItemDaoProvider.get(), orderPaymentDaoProvider.get(), serviceChargeUsageDaoProvider.get(), taxItemUsageDaoProvider.get(), discountUsageDaoProvider.get(), voidEventDaoProvider.get(), transferItemDaoProvider.get(), orderNotificationStatusDaoProvider.get(), kdsCommandDaoProvider.get(), kdsOrderItemDaoProvider.get(), transactionProvider.get(), loggerManagerProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It adds no checks and just
   * returns a new factory around the given providers.
   */
  public static DataSourceModule_ProvideDataBaseMaintenanceCleanStrategyFactory create(
      DataSourceModule module, Provider<CashSessionDao> cashSessionDaoProvider,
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
      Provider<KdsOrderCommandDao> kdsCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new DataSourceModule_ProvideDataBaseMaintenanceCleanStrategyFactory(module, cashSessionDaoProvider, cashSessionConciliationDaoProvider, orderDaoProvider, orderRetentionDaoProvider, cashierSessionDaoProvider, cashMovementDaoProvider, cashierConciliationDaoProvider, closingSummaryDaoProvider, tipReportDaoProvider, kitchenTicketDaoProvider, splitCheckDaoProvider, orderItemDaoProvider, orderPaymentDaoProvider, serviceChargeUsageDaoProvider, taxItemUsageDaoProvider, discountUsageDaoProvider, voidEventDaoProvider, transferItemDaoProvider, orderNotificationStatusDaoProvider, kdsCommandDaoProvider, kdsOrderItemDaoProvider, transactionProvider, loggerManagerProvider);
  }

  /**
   * Builds a strategy from dependencies that are already resolved, so it can be used without
   * Provider wrappers. The module receives whatever is passed, including null arguments, because
   * only the result is checked.
   */
  public static DataBaseMaintenanceCleanStrategy provideDataBaseMaintenanceCleanStrategy(
      DataSourceModule instance, CashSessionDao cashSessionDao,
      CashSessionConciliationDao cashSessionConciliationDao, OrderDao orderDao,
      OrderRetentionDao orderRetentionDao, CashierSessionDao cashierSessionDao,
      CashMovementDao cashMovementDao, CashierConciliationDao cashierConciliationDao,
      ClosingSummaryDao closingSummaryDao, TipReportDao tipReportDao,
      KitchenTicketDao kitchenTicketDao, SplitCheckDao splitCheckDao, OrderItemDao orderItemDao,
      OrderPaymentDao orderPaymentDao, ServiceChargeUsageDao serviceChargeUsageDao,
      TaxItemUsageDao taxItemUsageDao, DiscountUsageDao discountUsageDao,
      VoidEventDao voidEventDao, TransferItemDao transferItemDao,
      OrderNotificationStatusDao orderNotificationStatusDao, KdsOrderCommandDao kdsCommandDao,
      KdsOrderItemDao kdsOrderItemDao, TransactionProvider transactionProvider,
      LoggerManager loggerManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null. A non-null strategy is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseMaintenanceCleanStrategy(cashSessionDao, cashSessionConciliationDao, orderDao, orderRetentionDao, cashierSessionDao, cashMovementDao, cashierConciliationDao, closingSummaryDao, tipReportDao, kitchenTicketDao, splitCheckDao, orderItemDao, orderPaymentDao, serviceChargeUsageDao, taxItemUsageDao, discountUsageDao, voidEventDao, transferItemDao, orderNotificationStatusDao, kdsCommandDao, kdsOrderItemDao, transactionProvider, loggerManager));
  }
}
