/*
 * Supplies OrderLocalRepository objects for dependency injection by holding a RepositoryModule and
 * one Provider per dependency of the module's providesOrderLocalRepository method. On each get()
 * it resolves every provider and passes the results, in the module method's parameter order, to
 * the static providesOrderLocalRepository, which calls the module and rejects a null result. The
 * only state is the references given at construction, all final. Nothing is cached, so every get()
 * call reaches the module method again. Build the factory through create or the constructor, then
 * call get as often as needed.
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
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.data.repositories.PermissionRepository;
import io.dradazo.parrot_pos.database.dao.CourseMenuDao;
import io.dradazo.parrot_pos.database.dao.OrderDao;
import io.dradazo.parrot_pos.database.dao.OrderItemDao;
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao;
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao;
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao;
import io.dradazo.parrot_pos.database.dao.OrdersLockDao;
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.database.dao.menus.BrandDao;
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository;
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes;
import io.dradazo.parrot_pos.repositories.TaxUsageRepository;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

/**
 * The Singleton scope metadata describes the binding, but the class itself does no caching.
 * Calling get() twice calls the module method twice, so any single-instance behaviour has to come
 * from whatever holds this factory, not from here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidesOrderLocalRepositoryFactory implements Factory<OrderLocalRepository> {
  // Module instance whose providesOrderLocalRepository method does the real construction. It is
  // stored without a null check, so a null module only fails later, when get() dereferences it
  // inside the static helper.
  private final RepositoryModule module;

  // Each Provider field below is kept unresolved until get() runs, so building the factory does
  // not build any dependency. Dependencies are created or looked up only when a repository is
  // requested.
  private final Provider<ProviderApiService> providerApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderItemDao> orderItemDaoProvider;

  private final Provider<OrderRetentionDao> orderRetentionDaoProvider;

  private final Provider<OrderPaymentDao> orderPaymentDaoProvider;

  private final Provider<TaxItemUsageDao> taxItemUsageDaoProvider;

  private final Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<BrandDao> brandDaoProvider;

  private final Provider<CourseMenuDao> courseMenuDaoProvider;

  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  private final Provider<OrdersLockDao> ordersLockDaoProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<OrderSharedRepository> orderSharedRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<VoidEventRepository> voidEventRepositoryProvider;

  private final Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider;

  private final Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  // This DAO provider sits among the repository providers rather than with the other DAOs because
  // the fields, constructor parameters and call arguments all follow the module method's parameter
  // order, not a grouping by kind.
  private final Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider;

  private final Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider;

  private final Provider<TaxUsageRepository> taxUsageRepositoryProvider;

  private final Provider<OrderTaxes> orderTaxesProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Last provider; its value becomes the final argument of the module call, matching the module
  // method's last parameter.
  private final Provider<ResourceConverter> resourceConverterProvider;

  // Stores the module and providers exactly as given, with no validation and no calls to get(), so
  // construction is cheap and cannot fail on a dependency that is not yet ready.
  public RepositoryModule_ProvidesOrderLocalRepositoryFactory(RepositoryModule module,
      Provider<ProviderApiService> providerApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<OrderDao> orderDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<CourseMenuDao> courseMenuDaoProvider, Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<OrdersLockDao> ordersLockDaoProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<VoidEventRepository> voidEventRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider,
      Provider<TaxUsageRepository> taxUsageRepositoryProvider,
      Provider<OrderTaxes> orderTaxesProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    // Plain field assignments; the fields are final, so these references are fixed for the
    // factory's lifetime and the factory can be shared without further setup.
    this.module = module;
    this.providerApiServiceProvider = providerApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.orderItemDaoProvider = orderItemDaoProvider;
    this.orderRetentionDaoProvider = orderRetentionDaoProvider;
    this.orderPaymentDaoProvider = orderPaymentDaoProvider;
    this.taxItemUsageDaoProvider = taxItemUsageDaoProvider;
    this.serviceChargeUsageDaoProvider = serviceChargeUsageDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.courseMenuDaoProvider = courseMenuDaoProvider;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
    this.ordersLockDaoProvider = ordersLockDaoProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.multiCashierDataSourceProvider = multiCashierDataSourceProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.orderSharedRepositoryProvider = orderSharedRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.voidEventRepositoryProvider = voidEventRepositoryProvider;
    this.serviceChargeUsageRepositoryProvider = serviceChargeUsageRepositoryProvider;
    this.serviceAreaRepositoryProvider = serviceAreaRepositoryProvider;
    this.orderNotificationStatusDaoProvider = orderNotificationStatusDaoProvider;
    this.kdsOrderItemRepositoryProvider = kdsOrderItemRepositoryProvider;
    this.taxUsageRepositoryProvider = taxUsageRepositoryProvider;
    this.orderTaxesProvider = orderTaxesProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
  }

  // Resolves all providers and builds one repository per call. Java evaluates the arguments left
  // to right, so the providers are asked in the listed order, from providerApiServiceProvider
  // through resourceConverterProvider. If one of them throws, the later providers are never asked
  // and the module method is not called. With the same module and providers, two calls to get()
  // give two separate module invocations, and whether those return the same object is up to the
  // module.
  @Override
  public OrderLocalRepository get() {
    return providesOrderLocalRepository(module, providerApiServiceProvider.get(), networkInteractorProvider.get(), orderDaoProvider.get(), orderItemDaoProvider.get(), orderRetentionDaoProvider.get(), orderPaymentDaoProvider.get(), taxItemUsageDaoProvider.get(), serviceChargeUsageDaoProvider.get(), userDaoProvider.get(), brandDaoProvider.get(), courseMenuDaoProvider.get(), splitCheckDaoProvider.get(), ordersLockDaoProvider.get(), eaterRepositoryProvider.get(), multiCashierDataSourceProvider.get(), discountUsageRepositoryProvider.get(), orderDetailRepositoryProvider.get(), orderSharedRepositoryProvider.get(), permissionRepositoryProvider.get(), voidEventRepositoryProvider.get(), serviceChargeUsageRepositoryProvider.get(), serviceAreaRepositoryProvider.get(), orderNotificationStatusDaoProvider.get(), kdsOrderItemRepositoryProvider.get(), taxUsageRepositoryProvider.get(), orderTaxesProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get(), dateManagerProvider.get(), resourceConverterProvider.get());
  }

  // Static entry point equivalent to the constructor; it takes the same module and providers in
  // the same order and only wraps them in a new factory, resolving nothing.
  public static RepositoryModule_ProvidesOrderLocalRepositoryFactory create(RepositoryModule module,
      Provider<ProviderApiService> providerApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<OrderDao> orderDaoProvider, Provider<OrderItemDao> orderItemDaoProvider,
      Provider<OrderRetentionDao> orderRetentionDaoProvider,
      Provider<OrderPaymentDao> orderPaymentDaoProvider,
      Provider<TaxItemUsageDao> taxItemUsageDaoProvider,
      Provider<ServiceChargeUsageDao> serviceChargeUsageDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<BrandDao> brandDaoProvider,
      Provider<CourseMenuDao> courseMenuDaoProvider, Provider<SplitCheckDao> splitCheckDaoProvider,
      Provider<OrdersLockDao> ordersLockDaoProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderSharedRepository> orderSharedRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<VoidEventRepository> voidEventRepositoryProvider,
      Provider<ServiceChargeUsageRepository> serviceChargeUsageRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<OrderNotificationStatusDao> orderNotificationStatusDaoProvider,
      Provider<KdsOrderItemRepository> kdsOrderItemRepositoryProvider,
      Provider<TaxUsageRepository> taxUsageRepositoryProvider,
      Provider<OrderTaxes> orderTaxesProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider) {
    // Arguments are forwarded positionally, so their order must match the constructor's parameter
    // list exactly.
    return new RepositoryModule_ProvidesOrderLocalRepositoryFactory(module, providerApiServiceProvider, networkInteractorProvider, orderDaoProvider, orderItemDaoProvider, orderRetentionDaoProvider, orderPaymentDaoProvider, taxItemUsageDaoProvider, serviceChargeUsageDaoProvider, userDaoProvider, brandDaoProvider, courseMenuDaoProvider, splitCheckDaoProvider, ordersLockDaoProvider, eaterRepositoryProvider, multiCashierDataSourceProvider, discountUsageRepositoryProvider, orderDetailRepositoryProvider, orderSharedRepositoryProvider, permissionRepositoryProvider, voidEventRepositoryProvider, serviceChargeUsageRepositoryProvider, serviceAreaRepositoryProvider, orderNotificationStatusDaoProvider, kdsOrderItemRepositoryProvider, taxUsageRepositoryProvider, orderTaxesProvider, loggerManagerProvider, featureConfigProvider, dateManagerProvider, resourceConverterProvider);
  }

  // Performs the final step with already resolved dependencies, so a caller that holds concrete
  // instances can obtain the repository without wrapping each one in a Provider. get() routes
  // through here, which keeps the null check in one place.
  public static OrderLocalRepository providesOrderLocalRepository(RepositoryModule instance,
      ProviderApiService providerApiService, NetworkInteractor networkInteractor, OrderDao orderDao,
      OrderItemDao orderItemDao, OrderRetentionDao orderRetentionDao,
      OrderPaymentDao orderPaymentDao, TaxItemUsageDao taxItemUsageDao,
      ServiceChargeUsageDao serviceChargeUsageDao, UserDao userDao, BrandDao brandDao,
      CourseMenuDao courseMenuDao, SplitCheckDao splitCheckDao, OrdersLockDao ordersLockDao,
      EaterRepository eaterRepository, MultiCashierDataSource multiCashierDataSource,
      DiscountUsageRepository discountUsageRepository,
      OrderDetailRepository orderDetailRepository, OrderSharedRepository orderSharedRepository,
      PermissionRepository permissionRepository, VoidEventRepository voidEventRepository,
      ServiceChargeUsageRepository serviceChargeUsageRepository,
      ServiceAreaRepository serviceAreaRepository,
      OrderNotificationStatusDao orderNotificationStatusDao,
      KdsOrderItemRepository kdsOrderItemRepository, TaxUsageRepository taxUsageRepository,
      OrderTaxes orderTaxes, LoggerManager loggerManager, FeatureConfig featureConfig,
      DateManager dateManager, ResourceConverter resourceConverter) {
    // Delegates to the module's own providesOrderLocalRepository with the thirty dependencies in
    // order, then passes the result through Preconditions.checkNotNullFromProvides. That check
    // returns a non-null value unchanged and throws NullPointerException for null, so a module
    // method that returns null fails here instead of handing null to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderLocalRepository(providerApiService, networkInteractor, orderDao, orderItemDao, orderRetentionDao, orderPaymentDao, taxItemUsageDao, serviceChargeUsageDao, userDao, brandDao, courseMenuDao, splitCheckDao, ordersLockDao, eaterRepository, multiCashierDataSource, discountUsageRepository, orderDetailRepository, orderSharedRepository, permissionRepository, voidEventRepository, serviceChargeUsageRepository, serviceAreaRepository, orderNotificationStatusDao, kdsOrderItemRepository, taxUsageRepository, orderTaxes, loggerManager, featureConfig, dateManager, resourceConverter));
  }
}
