/*
 * Supplies the OrderDetailRepository binding, which RepositoryModule.providesOrderDetailRepository
 * assembles from ten DAOs, three other repositories, a date manager, a resource converter and a
 * feature configuration. The constructor, or create, stores the module and sixteen providers
 * without resolving them. Each get call asks every provider once, in declaration order, and passes
 * the sixteen values to the static providesOrderDetailRepository, which calls the module and
 * rejects null. Because three of the inputs are repositories, resolving them may itself build
 * further objects through their own bindings, all before this module method runs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.VoidEventDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository;

/**
 * Scope and qualifier annotations are descriptive only: the empty qualifier keys the binding on
 * the bare OrderDetailRepository type, and the Singleton scope is not enforced here, since the
 * class holds no cached repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesOrderDetailRepositoryFactory implements Factory<OrderDetailRepository> {
  /**
   * Module that performs the actual construction; it is not null-checked here, so a null module
   * fails only when get or providesOrderDetailRepository runs.
   */
  private final RepositoryModule module;

  private final Provider<BrandDao> brandDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  /**
   * One of three repository dependencies, alongside the eater and service charge usage providers;
   * calling get on any of them may construct a whole repository rather than return a plain DAO.
   */
  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider;

  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<VoidEventDao> voidEventDaoProvider;

  private final Provider<CourseMenuDao> courseMenuDaoProvider;

  private final Provider<OrdersLockDao> ordersLockDaoProvider;

  /**
   * Providers for the date manager, resource converter and feature configuration come last, so
   * they are resolved only after every DAO and repository provider has succeeded.
   */
  private final Provider<DateManager> dateManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Only stores references; nothing is resolved or null-checked, so a wrong or null provider shows
   * up only when get is called.
   */
  public RepositoryModule_ProvidesOrderDetailRepositoryFactory(RepositoryModule module,
      Provider<BrandDao> brandDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<VoidEventDao> voidEventDaoProvider, Provider<CourseMenuDao> courseMenuDaoProvider,
      Provider<OrdersLockDao> ordersLockDaoProvider, Provider<DateManager> dateManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.brandDaoProvider = brandDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.serviceChargeUsageRepositoryProvider = serviceChargeUsageRepositoryProvider;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.voidEventDaoProvider = voidEventDaoProvider;
    this.courseMenuDaoProvider = courseMenuDaoProvider;
    this.ordersLockDaoProvider = ordersLockDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public OrderDetailRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in the order listed. For
    // example, if the ninth, the order notification status DAO provider, throws, the remaining
    // seven (tax item usage through feature configuration) are never asked and the module is not
    // called. Every get call repeats all sixteen lookups.
    return providesOrderDetailRepository(module, brandDaoProvider.get(), orderDaoProvider.get(), orderItemDaoProvider.get(), orderPaymentDaoProvider.get(), splitCheckDaoProvider.get(), discountUsageRepositoryProvider.get(), eaterRepositoryProvider.get(), serviceChargeUsageRepositoryProvider.get(), orderNotificationStatusDaoProvider.get(), taxItemUsageDaoProvider.get(), voidEventDaoProvider.get(), courseMenuDaoProvider.get(), ordersLockDaoProvider.get(), dateManagerProvider.get(), resourceConverterProvider.get(), featureConfigProvider.get());
  }

  /**
   * Same as the constructor; the sixteen providers are matched by position, so they must follow
   * the module method's parameter order.
   */
  public static RepositoryModule_ProvidesOrderDetailRepositoryFactory create(RepositoryModule module,
      Provider<BrandDao> brandDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<VoidEventDao> voidEventDaoProvider, Provider<CourseMenuDao> courseMenuDaoProvider,
      Provider<OrdersLockDao> ordersLockDaoProvider, Provider<DateManager> dateManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new RepositoryModule_ProvidesOrderDetailRepositoryFactory(module, brandDaoProvider, orderDaoProvider, orderItemDaoProvider, orderPaymentDaoProvider, splitCheckDaoProvider, discountUsageRepositoryProvider, eaterRepositoryProvider, serviceChargeUsageRepositoryProvider, orderNotificationStatusDaoProvider, taxItemUsageDaoProvider, voidEventDaoProvider, courseMenuDaoProvider, ordersLockDaoProvider, dateManagerProvider, resourceConverterProvider, featureConfigProvider);
  }

  /**
   * Usable directly when a caller already holds all sixteen dependencies, bypassing the providers
   * entirely.
   */
  public static OrderDetailRepository providesOrderDetailRepository(RepositoryModule module,
      BrandDao brandDao, OrderDao orderDao, OrderItemDao orderItemDao,
      OrderPaymentDao orderPaymentDao, SplitCheckDao splitCheckDao,
      DiscountUsageRepository discountUsageRepository, EaterRepository eaterRepository,
      ServiceChargeUsageRepository serviceChargeUsageRepository,
      OrderNotificationStatusDao orderNotificationStatusDao, TaxItemUsageDao taxItemUsageDao,
      VoidEventDao voidEventDao, CourseMenuDao courseMenuDao, OrdersLockDao ordersLockDao,
      DateManager dateManager, ResourceConverter resourceConverter, FeatureConfig featureConfig) {
    // checkNotNullFromProvides returns the module's repository unchanged when it is non-null and
    // throws NullPointerException otherwise, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesOrderDetailRepository(brandDao, orderDao, orderItemDao, orderPaymentDao, splitCheckDao, discountUsageRepository, eaterRepository, serviceChargeUsageRepository, orderNotificationStatusDao, taxItemUsageDao, voidEventDao, courseMenuDao, ordersLockDao, dateManager, resourceConverter, featureConfig));
  }
}
