/*
 * Builds an OrderSharedRepository from ten dependencies: five order-related DAOs, the
 * cashier-session DAO, a network interactor, the payment API service, a logger manager and a date
 * manager. get() resolves the ten providers in order and passes the values, with the
 * RepositoryModule instance, to the static providesOrderSharedRepository. That method delegates to
 * the module and throws if the module returns null. Nothing is resolved until get() runs.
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
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository;
import io.dradazo.pay_services.PayApiService;

/**
 * Scope and qualifier metadata only. The factory holds no instance, so repeated get() calls each
 * produce whatever the module method returns, and no dependency here carries a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderSharedRepositoryFactory implements Factory<OrderSharedRepository> {
  /**
   * The module method is an instance method, so this reference must be non-null by the time get()
   * is called.
   */
  private final RepositoryModule module;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PayApiService> payApiServiceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Copies the module and ten providers into final fields. No provider is queried here, so
   * dependencies that do not exist yet are not needed to build the factory.
   */
  public RepositoryModule_ProvidesOrderSharedRepositoryFactory(RepositoryModule module,
      Provider<DiscountUsageDao> discountUsageDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PayApiService> payApiServiceProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.payApiServiceProvider = payApiServiceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  /**
   * Every call queries all ten providers again. Whether, for example, orderDaoProvider gives the
   * same DAO twice is decided by that provider's binding and not by this code.
   */
  @Override
  public OrderSharedRepository get() {
    // Argument evaluation is left to right. If the first provider, discountUsageDaoProvider,
    // throws, none of the other nine is resolved and the module is not called.
    return providesOrderSharedRepository(module, discountUsageDaoProvider.get(), orderDaoProvider.get(), orderItemDaoProvider.get(), orderPaymentDaoProvider.get(), serviceChargeUsageDaoProvider.get(), cashierSessionDaoProvider.get(), networkInteractorProvider.get(), payApiServiceProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static twin of the constructor with the same eleven arguments in the same order.
   */
  public static RepositoryModule_ProvidesOrderSharedRepositoryFactory create(
      RepositoryModule module, Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PayApiService> payApiServiceProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesOrderSharedRepositoryFactory(module, discountUsageDaoProvider, orderDaoProvider, orderItemDaoProvider, orderPaymentDaoProvider, serviceChargeUsageDaoProvider, cashierSessionDaoProvider, networkInteractorProvider, payApiServiceProvider, loggerManagerProvider, dateManagerProvider);
  }

  /**
   * Allows building the repository from values already in hand, skipping Provider lookups while
   * keeping the same null check as get().
   */
  public static OrderSharedRepository providesOrderSharedRepository(RepositoryModule instance,
      DiscountUsageDao discountUsageDao, OrderDao orderDao, OrderItemDao orderItemDao,
      OrderPaymentDao orderPaymentDao,
      ServiceChargeUsageDao serviceChargeUsageDao, CashierSessionDao cashierSessionDao,
      NetworkInteractor networkInteractor, PayApiService payApiService, LoggerManager loggerManager,
      DateManager dateManager) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, and otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderSharedRepository(discountUsageDao, orderDao, orderItemDao, orderPaymentDao, serviceChargeUsageDao, cashierSessionDao, networkInteractor, payApiService, loggerManager, dateManager));
  }
}
