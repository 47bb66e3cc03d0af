/*
 * Produces a CashierReportRepository from twenty dependencies. Fourteen are DAOs covering cashier
 * and cash sessions, cash registers and movements, orders with their items, payments, taxes,
 * discounts and retentions, closing summaries and payment type names. The rest are the local API
 * service, a NetworkInteractor, a ResourceConverter, POSConfigManager, LoggerManager and
 * DateManager. The constructor or create stores the module with one provider per dependency. Each
 * get requests all twenty in a fixed order and passes them to the static
 * providesCashierReportRepository, which calls the module method and rejects a null result.
 * Nothing is cached, so every get calls the module again.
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
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.CashMovementDao;
import io.dradazo.parrot_pos.database.dao.CashSessionDao;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.TransferItemDao;
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The qualifier metadata is empty, so every one of the twenty dependencies is resolved by its type
 * alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesCashierReportRepositoryFactory implements Factory<CashierReportRepository> {
  /**
   * This module instance is used on every call; unlike the dependencies, it is held directly
   * rather than through a provider.
   */
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<CashSessionDao> cashSessionDaoProvider;

  private final Provider<CashRegisterDao> cashRegisterDaoProvider;

  private final Provider<TransferItemDao> transferItemDaoProvider;

  private final Provider<CashMovementDao> cashMovementDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  /**
   * This view DAO is supplied alongside CashMovementDao, not in place of it, so the repository
   * receives both.
   */
  private final Provider<CashMovementViewDao> cashMovementViewDaoProvider;

  private final Provider<ClosingSummaryDao> closingSummaryDaoProvider;

  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  private final Provider<OrderRetentionDao> orderRetentionDaoProvider;

  /**
   * This provider yields a ResourceConverter even though the field is named resourceProvider. In
   * the static provides method the same value arrives as the parameter resource.
   */
  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * LoggerManager is passed straight to the module method; this class does no logging of its own.
   */
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * The constructor only stores references and checks none of them for null, so a null provider
   * fails later, when get reaches it. Its parameter order must stay aligned with create and the
   * static method.
   */
  public RepositoryModule_ProvidesCashierReportRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<ResourceConverter> resourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.cashSessionDaoProvider = cashSessionDaoProvider;
    this.cashRegisterDaoProvider = cashRegisterDaoProvider;
    this.transferItemDaoProvider = transferItemDaoProvider;
    this.cashMovementDaoProvider = cashMovementDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.cashMovementViewDaoProvider = cashMovementViewDaoProvider;
    this.closingSummaryDaoProvider = closingSummaryDaoProvider;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
    this.orderRetentionDaoProvider = orderRetentionDaoProvider;
    this.resourceProvider = resourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public CashierReportRepository get() {
    // The twenty arguments are evaluated left to right, from parrotLocalApiServiceProvider to
    // dateManagerProvider. If, for example, the tenth provider (orderItemDaoProvider) throws, the
    // last ten are never asked and no repository is produced. Every call requests fresh values and
    // builds a new repository.
    return providesCashierReportRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), cashierSessionDaoProvider.get(), cashSessionDaoProvider.get(), cashRegisterDaoProvider.get(), transferItemDaoProvider.get(), cashMovementDaoProvider.get(), orderDaoProvider.get(), orderPaymentDaoProvider.get(), orderItemDaoProvider.get(), taxItemUsageDaoProvider.get(), discountUsageDaoProvider.get(), cashMovementViewDaoProvider.get(), closingSummaryDaoProvider.get(), paymentTypeNameDaoProvider.get(), orderRetentionDaoProvider.get(), resourceProvider.get(), posConfigManagerProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same twenty providers in the same order.
   */
  public static RepositoryModule_ProvidesCashierReportRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<CashSessionDao> cashSessionDaoProvider,
      Provider<CashRegisterDao> cashRegisterDaoProvider,
      Provider<TransferItemDao> transferItemDaoProvider,
      Provider<CashMovementDao> cashMovementDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<CashMovementViewDao> cashMovementViewDaoProvider,
      Provider<ClosingSummaryDao> closingSummaryDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<ResourceConverter> resourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesCashierReportRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, cashierSessionDaoProvider, cashSessionDaoProvider, cashRegisterDaoProvider, transferItemDaoProvider, cashMovementDaoProvider, orderDaoProvider, orderPaymentDaoProvider, orderItemDaoProvider, taxItemUsageDaoProvider, discountUsageDaoProvider, cashMovementViewDaoProvider, closingSummaryDaoProvider, paymentTypeNameDaoProvider, orderRetentionDaoProvider, resourceProvider, posConfigManagerProvider, loggerManagerProvider, dateManagerProvider);
  }

  /**
   * Lets callers that already hold all twenty objects build the repository without a factory. The
   * twenty parameter types are all different, so an argument moved to the wrong position stops
   * compilation instead of passing a DAO into the wrong slot.
   */
  public static CashierReportRepository providesCashierReportRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      CashierSessionDao cashierSessionDao, CashSessionDao cashSessionDao,
      CashRegisterDao cashRegisterDao, TransferItemDao transferItemDao,
      CashMovementDao cashMovementDao, OrderDao orderDao, OrderPaymentDao orderPaymentDao,
      OrderItemDao orderItemDao, TaxItemUsageDao taxItemUsageDao,
      DiscountUsageDao discountUsageDao, CashMovementViewDao cashMovementViewDao,
      ClosingSummaryDao closingSummaryDao, PaymentTypeNameDao paymentTypeNameDao,
      OrderRetentionDao orderRetentionDao, ResourceConverter resource,
      POSConfigManager posConfigManager, LoggerManager loggerManager, DateManager dateManager) {
    // A null returned by RepositoryModule.providesCashierReportRepository makes
    // checkNotNullFromProvides throw a NullPointerException, so callers of get or of this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCashierReportRepository(parrotLocalApiService, networkInteractor, cashierSessionDao, cashSessionDao, cashRegisterDao, transferItemDao, cashMovementDao, orderDao, orderPaymentDao, orderItemDao, taxItemUsageDao, discountUsageDao, cashMovementViewDao, closingSummaryDao, paymentTypeNameDao, orderRetentionDao, resource, posConfigManager, loggerManager, dateManager));
  }
}
