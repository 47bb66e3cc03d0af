/*
 * Builds the OrderDataSource by gathering fifteen dependencies from their providers and passing
 * them to the module's provideOrderDataSource. Fourteen of them are DAOs covering orders, items,
 * taxes, payments, discounts, service charges, notifications, cashier sessions, brands, eaters,
 * split checks, KDS commands and items, and courses. The fifteenth is a DateManager. The
 * constructor or create() stores the module and the providers. get() resolves every provider in
 * declaration order and routes through the static provide method, which rejects a null result. No
 * instance is cached, so every get() call repeats the full resolution and construction.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.CashierSessionDao;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao;
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao;
import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;

/**
 * Singleton appears only as scope metadata. This class itself never reuses a built data source.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvideOrderDataSourceFactory implements Factory<OrderDataSource> {
  /**
   * Module whose provideOrderDataSource performs construction; all get() calls share this one
   * object.
   */
  private final DataSourceModule module;

  /**
   * The provider fields follow the module method's parameter order, and get() reads them in
   * exactly this order.
   */
  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<DiscountUsageDao> discountUsageDaoProvider;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  private final Provider<CashierSessionDao> cashierSessionDaoProvider;

  private final Provider<BrandDao> brandDaoProvider;

  private final Provider<EaterDao> eaterDaoProvider;

  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<CourseMenuDao> courseMenuDaoProvider;

  /**
   * The only dependency that is not a DAO, passed as the final argument.
   */
  private final Provider<DateManager> dateManagerProvider;

  /**
   * Assigns all sixteen references without null checks. A missing provider surfaces as a
   * NullPointerException on the first get().
   */
  public DataSourceModule_ProvideOrderDataSourceFactory(DataSourceModule module,
      Provider<OrderDao> orderDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<EaterDao> eaterDaoProvider, Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<CourseMenuDao> courseMenuDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.orderDaoProvider = orderDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.discountUsageDaoProvider = discountUsageDaoProvider;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
    this.cashierSessionDaoProvider = cashierSessionDaoProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.eaterDaoProvider = eaterDaoProvider;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
    this.kdsOrderCommandDaoProvider = kdsOrderCommandDaoProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.courseMenuDaoProvider = courseMenuDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public OrderDataSource get() {
    // Arguments evaluate left to right, so the order DAO resolves first and the DateManager last.
    // An exception from any provider stops the rest and skips the module call. Each call makes
    // fifteen provider lookups; for example, three get() calls make forty-five lookups and build
    // three separate data sources.
    return provideOrderDataSource(module, orderDaoProvider.get(), orderItemDaoProvider.get(), taxItemUsageDaoProvider.get(), orderPaymentDaoProvider.get(), discountUsageDaoProvider.get(), serviceChargeUsageDaoProvider.get(), orderNotificationStatusDaoProvider.get(), cashierSessionDaoProvider.get(), brandDaoProvider.get(), eaterDaoProvider.get(), splitCheckDaoProvider.get(), kdsOrderCommandDaoProvider.get(), kdsOrderItemDaoProvider.get(), courseMenuDaoProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen arguments in the same order.
   */
  public static DataSourceModule_ProvideOrderDataSourceFactory create(DataSourceModule module,
      Provider<OrderDao> orderDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<DiscountUsageDao> discountUsageDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<CashierSessionDao> cashierSessionDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<EaterDao> eaterDaoProvider, Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<CourseMenuDao> courseMenuDaoProvider, Provider<DateManager> dateManagerProvider) {
    return new DataSourceModule_ProvideOrderDataSourceFactory(module, orderDaoProvider, orderItemDaoProvider, taxItemUsageDaoProvider, orderPaymentDaoProvider, discountUsageDaoProvider, serviceChargeUsageDaoProvider, orderNotificationStatusDaoProvider, cashierSessionDaoProvider, brandDaoProvider, eaterDaoProvider, splitCheckDaoProvider, kdsOrderCommandDaoProvider, kdsOrderItemDaoProvider, courseMenuDaoProvider, dateManagerProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments out of order fails to compile rather
   * than silently swapping dependencies. checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static OrderDataSource provideOrderDataSource(DataSourceModule instance,
      OrderDao orderDao, OrderItemDao orderItemDao, TaxItemUsageDao taxItemUsageDao,
      OrderPaymentDao orderPaymentDao, DiscountUsageDao discountUsageDao,
      ServiceChargeUsageDao serviceChargeUsageDao,
      OrderNotificationStatusDao orderNotificationStatusDao,
      CashierSessionDao cashierSessionDao, BrandDao brandDao, EaterDao eaterDao,
      SplitCheckDao splitCheckDao, KdsOrderCommandDao kdsOrderCommandDao,
      KdsOrderItemDao kdsOrderItemDao, CourseMenuDao courseMenuDao, DateManager dateManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDataSource(orderDao, orderItemDao, taxItemUsageDao, orderPaymentDao, discountUsageDao, serviceChargeUsageDao, orderNotificationStatusDao, cashierSessionDao, brandDao, eaterDao, splitCheckDao, kdsOrderCommandDao, kdsOrderItemDao, courseMenuDao, dateManager));
  }
}
