/*
 * Fills the dependency fields of a POSService instance that already exists, instead of passing
 * them to a constructor. A Dagger component builds this injector through create or the constructor
 * and hands it one Provider per dependency; the injector keeps each Provider in a final field and
 * does not call it yet. When injectMembers runs, it calls get on each Provider in field order and
 * passes the result to a matching static inject method, which writes it straight into the field of
 * the same name on POSService. The static methods can also be called alone to set a single field.
 * Two Providers share the RegistrationManager type, and only their position and the
 * StoreRegistration and DiscoveryRegistration qualifiers tell them apart.
 */
package io.dradazo.parrot_pos.background;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.core.security.SslCredentials;
import io.dradazo.local_comm.background.NetworkService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.local.AutoRefreshServer;
import io.dradazo.parrot_pos.background.print.PrintDispatcher;
import io.dradazo.parrot_pos.background.server.ServerHeadersProvider;
import io.dradazo.parrot_pos.background.sync.SyncServer;
import io.dradazo.parrot_pos.database.dao.BrandRepository;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository;
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository;
import io.dradazo.parrot_pos.database.dao.MenuViewRepository;
import io.dradazo.parrot_pos.di.modules.DiscoveryRegistration;
import io.dradazo.parrot_pos.di.modules.StoreRegistration;
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource;
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository;
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository;
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository;
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository;
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository;
import io.dradazo.parrot_pos.domain.repositories.MenuRepository;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository;
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository;
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository;
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository;
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository;
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository;
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository;
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository;
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository;
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository;
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository;
import io.dradazo.parrot_pos.domain.repositories.UserRepository;
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor;
import io.dradazo.parrot_pos.managers.FeatureConfigManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.RegistrationManager;
import io.dradazo.parrot_pos.managers.SessionRepository;
import io.dradazo.parrot_pos.managers.SyncManager;

/**
 * Lists the two qualifier annotations this injector relies on. They mark the store and discovery
 * registration inject methods, which both take a RegistrationManager and would otherwise look the
 * same by type alone.
 */
@QualifierMetadata({
  "io.dradazo.parrot_pos.di.modules.StoreRegistration",
  "io.dradazo.parrot_pos.di.modules.DiscoveryRegistration"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class POSService_MembersInjector implements MembersInjector<POSService> {
  // Each Provider field is a source for one POSService dependency, held without being resolved. No
  // repository, manager or server is created when this injector is built. Each one is fetched only
  // when injectMembers calls get on its Provider.
  private final Provider<ServerHeadersProvider> posServerHeaderProvider;

  // The field order here matches both the constructor parameter order and the order of get calls
  // in injectMembers. Keeping all three in step makes a misplaced argument easy to spot by reading
  // the lists side by side.
  private final Provider<BrandRepository> brandRepositoryProvider;

  // CatalogRepository and the CatalogVersionDataSource further down are separate types with
  // separate Providers. Filling one never fills the other.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<DiagnosticRepository> diagnosticRepositoryProvider;

  private final Provider<DiscountUsageRepository> discountUsageRepositoryProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  private final Provider<OrderPrinterRepository> orderPrinterRepositoryProvider;

  // POSConfigManager comes from the managers package rather than from repositories, but it is
  // handled the same way: a Provider held here and resolved once per injectMembers call.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  // MenuRepository, from domain.repositories, and MenuViewRepository, from database.dao, are
  // distinct types. Each gets its own Provider and its own POSService field.
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrintersRepository> printersRepositoryProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider;

  private final Provider<ServiceAreaRepository> serviceAreaRepositoryProvider;

  private final Provider<SplitCheckRepository> splitCheckRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderNotificationRepository> orderNotificationRepositoryProvider;

  // The Provider's type parameter is TableSettingRepository, singular. The field, constructor
  // parameter and POSService field all use the plural tableSettings spelling.
  private final Provider<TableSettingRepository> tableSettingsRepositoryProvider;

  // NetworkService comes from the local_comm.background package, not from this module. It is
  // distinct from the NetworkDeviceRepository Provider declared just above it.
  private final Provider<NetworkService> networkServiceProvider;

  // This Provider and the next one share the type Provider<RegistrationManager>. The compiler
  // cannot tell them apart, so the StoreRegistration binding must arrive in this field and the
  // DiscoveryRegistration binding in the next one.
  private final Provider<RegistrationManager> storeRegistrationManagerProvider;

  // Holds the DiscoveryRegistration-qualified RegistrationManager. injectMembers resolves it right
  // after the store one and stores it in the discoveryRegistrationManager field.
  private final Provider<RegistrationManager> discoveryRegistrationManagerProvider;

  private final Provider<TipReportRepository> tipReportRepositoryProvider;

  private final Provider<MenuViewRepository> menuViewRepositoryProvider;

  private final Provider<EventPayRepository> eventPayRepositoryProvider;

  private final Provider<TransferItemRepository> transferItemRepositoryProvider;

  private final Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider;

  private final Provider<TimeClockRepository> timeClockRepositoryProvider;

  private final Provider<StoreConfigRepository> storeConfigRepositoryProvider;

  private final Provider<PaySessionLocalRepository> paySessionLocalRepositoryProvider;

  private final Provider<ScreenImageRepository> screenImageRepositoryProvider;

  // This is an interactor rather than a repository, but it is injected the same way as every other
  // dependency here. It is resolved once per injectMembers call.
  private final Provider<CacheImageryInteractor> cacheImageryInteractorProvider;

  // The SyncServer and AutoRefreshServer Providers are kept in separate fields. Their resolution
  // during injectMembers is separated by sixteen other calls, SyncServer being the 34th and
  // AutoRefreshServer the 50th.
  private final Provider<SyncServer> syncServerProvider;

  private final Provider<PrintDispatcher> printDispatcherProvider;

  private final Provider<FeatureConfigManager> featureConfigManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  // SessionRepository is imported from the managers package even though its name ends in
  // Repository. Only its type matters for injection.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserFingerprintRepository> userFingerprintRepositoryProvider;

  // The type is DeliveryPaymentInformationRepository, while the field name drops the Delivery
  // prefix. The matching POSService field is named paymentInformationRepository, as its
  // InjectedFieldSignature shows.
  private final Provider<DeliveryPaymentInformationRepository>
      paymentInformationRepositoryProvider;

  private final Provider<PosInfoRepository> posInfoRepositoryProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<BrandProviderRepository> brandProviderRepositoryProvider;

  private final Provider<OrderRetentionRepository> orderRetentionRepositoryProvider;

  private final Provider<CardRewardRepository> cardRewardRepositoryProvider;

  // LoggerManager comes from the logkit.core package. It is resolved 46th in injectMembers, so a
  // failure in any earlier get call stops injection before the logger field is set.
  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  private final Provider<AreaTableViewRepository> areaTableViewRepositoryProvider;

  private final Provider<AutoRefreshServer> autoRefreshServerProvider;

  private final Provider<KdsRequestProcessorRepository> kdsRequestProcessorRepositoryProvider;

  private final Provider<KdsItemUpdateRepository> kdsItemUpdateRepositoryProvider;

  // SslCredentials comes from core.security. Like the other Providers, it is only held here and
  // passed through untouched until injectMembers asks for a value.
  private final Provider<SslCredentials> sslCredentialsProvider;

  private final Provider<DateManager> dateManagerProvider;

  // The three data-source Providers, for catalog version, user fingerprint and multi-cashier, are
  // grouped near the end. They are resolved in that order, as calls 55 to 57 of injectMembers.
  private final Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider;

  private final Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider;

  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  private final Provider<CashierReportRepository> cashierReportRepositoryProvider;

  // This is the last Provider field, and its get call is the last step of injectMembers. Adding a
  // dependency means adding a field, a constructor parameter, a create parameter, an inject method
  // and a call in injectMembers together.
  private final Provider<PayCodeRepository> payCodeRepositoryProvider;

  // Stores each Provider as given, with no get calls and no null checks. A null Provider passed
  // here shows up only later, as a NullPointerException when injectMembers calls get on it.
  public POSService_MembersInjector(Provider<ServerHeadersProvider> posServerHeaderProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderNotificationRepository> orderNotificationRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RegistrationManager> storeRegistrationManagerProvider,
      Provider<RegistrationManager> discoveryRegistrationManagerProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<EventPayRepository> eventPayRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<StoreConfigRepository> storeConfigRepositoryProvider,
      Provider<PaySessionLocalRepository> paySessionLocalRepositoryProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<CacheImageryInteractor> cacheImageryInteractorProvider,
      Provider<SyncServer> syncServerProvider, Provider<PrintDispatcher> printDispatcherProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<DeliveryPaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<AutoRefreshServer> autoRefreshServerProvider,
      Provider<KdsRequestProcessorRepository> kdsRequestProcessorRepositoryProvider,
      Provider<KdsItemUpdateRepository> kdsItemUpdateRepositoryProvider,
      Provider<SslCredentials> sslCredentialsProvider, Provider<DateManager> dateManagerProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PayCodeRepository> payCodeRepositoryProvider) {
    // Each assignment copies the parameter of the same name. Every parameter type except the two
    // RegistrationManager Providers is distinct, so a swapped argument elsewhere would fail to
    // compile.
    this.posServerHeaderProvider = posServerHeaderProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.diagnosticRepositoryProvider = diagnosticRepositoryProvider;
    this.discountUsageRepositoryProvider = discountUsageRepositoryProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.orderPrinterRepositoryProvider = orderPrinterRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.printersRepositoryProvider = printersRepositoryProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.kitchenAreaRepositoryProvider = kitchenAreaRepositoryProvider;
    this.serviceAreaRepositoryProvider = serviceAreaRepositoryProvider;
    this.splitCheckRepositoryProvider = splitCheckRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderNotificationRepositoryProvider = orderNotificationRepositoryProvider;
    this.tableSettingsRepositoryProvider = tableSettingsRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    // The store-qualified Provider must be the 22nd argument and the discovery-qualified one the
    // 23rd. Both have the same type, so passing them the other way round would compile and put
    // each manager in the other's field.
    this.storeRegistrationManagerProvider = storeRegistrationManagerProvider;
    this.discoveryRegistrationManagerProvider = discoveryRegistrationManagerProvider;
    this.tipReportRepositoryProvider = tipReportRepositoryProvider;
    this.menuViewRepositoryProvider = menuViewRepositoryProvider;
    this.eventPayRepositoryProvider = eventPayRepositoryProvider;
    this.transferItemRepositoryProvider = transferItemRepositoryProvider;
    this.kitchenTicketRepositoryProvider = kitchenTicketRepositoryProvider;
    this.timeClockRepositoryProvider = timeClockRepositoryProvider;
    this.storeConfigRepositoryProvider = storeConfigRepositoryProvider;
    this.paySessionLocalRepositoryProvider = paySessionLocalRepositoryProvider;
    this.screenImageRepositoryProvider = screenImageRepositoryProvider;
    this.cacheImageryInteractorProvider = cacheImageryInteractorProvider;
    this.syncServerProvider = syncServerProvider;
    this.printDispatcherProvider = printDispatcherProvider;
    this.featureConfigManagerProvider = featureConfigManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userFingerprintRepositoryProvider = userFingerprintRepositoryProvider;
    // The DeliveryPaymentInformationRepository Provider lands in the field without the Delivery
    // prefix, keeping the name used by the POSService field it later fills.
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
    this.posInfoRepositoryProvider = posInfoRepositoryProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.brandProviderRepositoryProvider = brandProviderRepositoryProvider;
    this.orderRetentionRepositoryProvider = orderRetentionRepositoryProvider;
    this.cardRewardRepositoryProvider = cardRewardRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
    this.areaTableViewRepositoryProvider = areaTableViewRepositoryProvider;
    this.autoRefreshServerProvider = autoRefreshServerProvider;
    this.kdsRequestProcessorRepositoryProvider = kdsRequestProcessorRepositoryProvider;
    this.kdsItemUpdateRepositoryProvider = kdsItemUpdateRepositoryProvider;
    this.sslCredentialsProvider = sslCredentialsProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.catalogVersionDataSourceProvider = catalogVersionDataSourceProvider;
    this.userFingerprintDataSourceProvider = userFingerprintDataSourceProvider;
    this.multiCashierDataSourceProvider = multiCashierDataSourceProvider;
    this.cashierReportRepositoryProvider = cashierReportRepositoryProvider;
    // After this last assignment every final field is set exactly once. The injector holds no
    // other state, so one instance can be reused to inject several POSService objects.
    this.payCodeRepositoryProvider = payCodeRepositoryProvider;
  }

  // A static factory that takes the same parameters in the same order as the constructor. It
  // returns the result typed only as MembersInjector<POSService>, so callers see just the
  // injectMembers method.
  public static MembersInjector<POSService> create(
      Provider<ServerHeadersProvider> posServerHeaderProvider,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DiagnosticRepository> diagnosticRepositoryProvider,
      Provider<DiscountUsageRepository> discountUsageRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<OrderPrinterRepository> orderPrinterRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PrintersRepository> printersRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<KitchenAreaRepository> kitchenAreaRepositoryProvider,
      Provider<ServiceAreaRepository> serviceAreaRepositoryProvider,
      Provider<SplitCheckRepository> splitCheckRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderNotificationRepository> orderNotificationRepositoryProvider,
      Provider<TableSettingRepository> tableSettingsRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RegistrationManager> storeRegistrationManagerProvider,
      Provider<RegistrationManager> discoveryRegistrationManagerProvider,
      Provider<TipReportRepository> tipReportRepositoryProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<EventPayRepository> eventPayRepositoryProvider,
      Provider<TransferItemRepository> transferItemRepositoryProvider,
      Provider<KitchenTicketRepository> kitchenTicketRepositoryProvider,
      Provider<TimeClockRepository> timeClockRepositoryProvider,
      Provider<StoreConfigRepository> storeConfigRepositoryProvider,
      Provider<PaySessionLocalRepository> paySessionLocalRepositoryProvider,
      Provider<ScreenImageRepository> screenImageRepositoryProvider,
      Provider<CacheImageryInteractor> cacheImageryInteractorProvider,
      Provider<SyncServer> syncServerProvider, Provider<PrintDispatcher> printDispatcherProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<DeliveryPaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PosInfoRepository> posInfoRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<BrandProviderRepository> brandProviderRepositoryProvider,
      Provider<OrderRetentionRepository> orderRetentionRepositoryProvider,
      Provider<CardRewardRepository> cardRewardRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<AreaTableViewRepository> areaTableViewRepositoryProvider,
      Provider<AutoRefreshServer> autoRefreshServerProvider,
      Provider<KdsRequestProcessorRepository> kdsRequestProcessorRepositoryProvider,
      Provider<KdsItemUpdateRepository> kdsItemUpdateRepositoryProvider,
      Provider<SslCredentials> sslCredentialsProvider, Provider<DateManager> dateManagerProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider,
      Provider<UserFingerprintDataSource> userFingerprintDataSourceProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<CashierReportRepository> cashierReportRepositoryProvider,
      Provider<PayCodeRepository> payCodeRepositoryProvider) {
    // Forwards every argument unchanged in declaration order. For example,
    // storeRegistrationManagerProvider is argument 22 here and parameter 22 of the constructor,
    // and discoveryRegistrationManagerProvider is 23 in both.
    return new POSService_MembersInjector(posServerHeaderProvider, brandRepositoryProvider, catalogRepositoryProvider, diagnosticRepositoryProvider, discountUsageRepositoryProvider, eaterRepositoryProvider, orderDetailRepositoryProvider, orderLocalRepositoryProvider, orderPrinterRepositoryProvider, posConfigManagerProvider, menuRepositoryProvider, userRepositoryProvider, printersRepositoryProvider, networkDeviceRepositoryProvider, kitchenAreaRepositoryProvider, serviceAreaRepositoryProvider, splitCheckRepositoryProvider, settingsRepositoryProvider, orderNotificationRepositoryProvider, tableSettingsRepositoryProvider, networkServiceProvider, storeRegistrationManagerProvider, discoveryRegistrationManagerProvider, tipReportRepositoryProvider, menuViewRepositoryProvider, eventPayRepositoryProvider, transferItemRepositoryProvider, kitchenTicketRepositoryProvider, timeClockRepositoryProvider, storeConfigRepositoryProvider, paySessionLocalRepositoryProvider, screenImageRepositoryProvider, cacheImageryInteractorProvider, syncServerProvider, printDispatcherProvider, featureConfigManagerProvider, syncManagerProvider, sessionRepositoryProvider, userFingerprintRepositoryProvider, paymentInformationRepositoryProvider, posInfoRepositoryProvider, preOrderRepositoryProvider, brandProviderRepositoryProvider, orderRetentionRepositoryProvider, cardRewardRepositoryProvider, loggerManagerProvider, firebaseRepositoryProvider, autoRefreshRepositoryProvider, areaTableViewRepositoryProvider, autoRefreshServerProvider, kdsRequestProcessorRepositoryProvider, kdsItemUpdateRepositoryProvider, sslCredentialsProvider, dateManagerProvider, catalogVersionDataSourceProvider, userFingerprintDataSourceProvider, multiCashierDataSourceProvider, cashierReportRepositoryProvider, payCodeRepositoryProvider);
  }

  // Each static inject method writes its argument directly into the named POSService field, with
  // no check, so a null argument is stored as null. The InjectedFieldSignature string records the
  // field's full name and has to follow any rename or move of that field.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.areaTableViewRepository")
  public static void injectAreaTableViewRepository(POSService instance,
      AreaTableViewRepository areaTableViewRepository) {
    instance.areaTableViewRepository = areaTableViewRepository;
  }

  // Sets only autoRefreshRepository. The related autoRefreshServer field has its own method, and
  // injectMembers fills it two calls later, with areaTableViewRepository set in between.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.autoRefreshRepository")
  public static void injectAutoRefreshRepository(POSService instance,
      AutoRefreshRepository autoRefreshRepository) {
    instance.autoRefreshRepository = autoRefreshRepository;
  }

  // Plain field access from this package only works while POSService.autoRefreshServer is not
  // private. Making that field private would stop this assignment from compiling.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.autoRefreshServer")
  public static void injectAutoRefreshServer(POSService instance,
      AutoRefreshServer autoRefreshServer) {
    instance.autoRefreshServer = autoRefreshServer;
  }

  // BrandProviderRepository comes from domain.repositories and is a different type from the
  // BrandRepository handled by the next method. Each is written to its own field.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.brandProviderRepository")
  public static void injectBrandProviderRepository(POSService instance,
      BrandProviderRepository brandProviderRepository) {
    instance.brandProviderRepository = brandProviderRepository;
  }

  // BrandRepository is imported from database.dao rather than domain.repositories. The assignment
  // is the same direct field write as the rest.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.brandRepository")
  public static void injectBrandRepository(POSService instance,
      BrandRepository brandRepository) {
    instance.brandRepository = brandRepository;
  }

  // Stores the interactor as given. The method takes no part in deciding when that interactor
  // caches anything; it only makes the object available on the instance.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.cacheImageryInteractor")
  public static void injectCacheImageryInteractor(POSService instance,
      CacheImageryInteractor cacheImageryInteractor) {
    instance.cacheImageryInteractor = cacheImageryInteractor;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.cardRewardRepository")
  public static void injectCardRewardRepository(POSService instance,
      CardRewardRepository cardRewardRepository) {
    instance.cardRewardRepository = cardRewardRepository;
  }

  // CashierReportRepository lives in the repositories.cashier subpackage. injectMembers sets it
  // second to last, after the multi-cashier data source.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.cashierReportRepository")
  public static void injectCashierReportRepository(POSService instance,
      CashierReportRepository cashierReportRepository) {
    instance.cashierReportRepository = cashierReportRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.catalogRepository")
  public static void injectCatalogRepository(POSService instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  // Fills catalogVersionDataSource, which is separate from catalogRepository. injectMembers sets
  // the data source 55th, long after the repository, which is set 3rd.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.catalogVersionDataSource")
  public static void injectCatalogVersionDataSource(POSService instance,
      CatalogVersionDataSource catalogVersionDataSource) {
    instance.catalogVersionDataSource = catalogVersionDataSource;
  }

  // DateManager comes from core.managers. Calling this method alone replaces only the dateManager
  // field and leaves every other field as it was.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.dateManager")
  public static void injectDateManager(POSService instance, DateManager dateManager) {
    instance.dateManager = dateManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.diagnosticRepository")
  public static void injectDiagnosticRepository(POSService instance,
      DiagnosticRepository diagnosticRepository) {
    instance.diagnosticRepository = diagnosticRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.discountUsageRepository")
  public static void injectDiscountUsageRepository(POSService instance,
      DiscountUsageRepository discountUsageRepository) {
    instance.discountUsageRepository = discountUsageRepository;
  }

  // The DiscoveryRegistration qualifier on this method, declared in the class-level
  // QualifierMetadata, marks which RegistrationManager binding belongs in
  // discoveryRegistrationManager. injectMembers supplies it from
  // discoveryRegistrationManagerProvider.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.discoveryRegistrationManager")
  @DiscoveryRegistration
  public static void injectDiscoveryRegistrationManager(POSService instance,
      RegistrationManager discoveryRegistrationManager) {
    instance.discoveryRegistrationManager = discoveryRegistrationManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.eaterRepository")
  public static void injectEaterRepository(POSService instance, EaterRepository eaterRepository) {
    instance.eaterRepository = eaterRepository;
  }

  // EventPayRepository comes from the repositories.pay subpackage, as do PayCodeRepository,
  // PaySessionLocalRepository and StoreConfigRepository handled further down.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.eventPayRepository")
  public static void injectEventPayRepository(POSService instance,
      EventPayRepository eventPayRepository) {
    instance.eventPayRepository = eventPayRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.featureConfigManager")
  public static void injectFeatureConfigManager(POSService instance,
      FeatureConfigManager featureConfigManager) {
    instance.featureConfigManager = featureConfigManager;
  }

  // Writes the field directly, like the others. Whatever object the Provider produced becomes the
  // instance's firebaseRepository until the field is assigned again.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.firebaseRepository")
  public static void injectFirebaseRepository(POSService instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  // The two kds repositories come from repositories.kds. injectMembers sets the request processor
  // first, as call 51, and the item update repository right after, as call 52.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.kdsItemUpdateRepository")
  public static void injectKdsItemUpdateRepository(POSService instance,
      KdsItemUpdateRepository kdsItemUpdateRepository) {
    instance.kdsItemUpdateRepository = kdsItemUpdateRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.kdsRequestProcessorRepository")
  public static void injectKdsRequestProcessorRepository(POSService instance,
      KdsRequestProcessorRepository kdsRequestProcessorRepository) {
    instance.kdsRequestProcessorRepository = kdsRequestProcessorRepository;
  }

  // KitchenAreaRepository is imported from database.dao. It is distinct from
  // KitchenTicketRepository, set by the next method.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.kitchenAreaRepository")
  public static void injectKitchenAreaRepository(POSService instance,
      KitchenAreaRepository kitchenAreaRepository) {
    instance.kitchenAreaRepository = kitchenAreaRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.kitchenTicketRepository")
  public static void injectKitchenTicketRepository(POSService instance,
      KitchenTicketRepository kitchenTicketRepository) {
    instance.kitchenTicketRepository = kitchenTicketRepository;
  }

  // Sets loggerManager only. Nothing in this class logs, so a failure during injection is reported
  // only by the exception that escapes injectMembers.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.loggerManager")
  public static void injectLoggerManager(POSService instance, LoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.menuRepository")
  public static void injectMenuRepository(POSService instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.menuViewRepository")
  public static void injectMenuViewRepository(POSService instance,
      MenuViewRepository menuViewRepository) {
    instance.menuViewRepository = menuViewRepository;
  }

  // MultiCashierDataSource is resolved 57th in injectMembers, just before the cashier report
  // repository, which is resolved 58th.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.multiCashierDataSource")
  public static void injectMultiCashierDataSource(POSService instance,
      MultiCashierDataSource multiCashierDataSource) {
    instance.multiCashierDataSource = multiCashierDataSource;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.networkDeviceRepository")
  public static void injectNetworkDeviceRepository(POSService instance,
      NetworkDeviceRepository networkDeviceRepository) {
    instance.networkDeviceRepository = networkDeviceRepository;
  }

  // NetworkService is the one dependency here from the local_comm module. It is set 21st,
  // immediately before the two registration managers.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.networkService")
  public static void injectNetworkService(POSService instance, NetworkService networkService) {
    instance.networkService = networkService;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.orderDetailRepository")
  public static void injectOrderDetailRepository(POSService instance,
      OrderDetailRepository orderDetailRepository) {
    instance.orderDetailRepository = orderDetailRepository;
  }

  // The order repositories each have their own field. Their methods, from detail through
  // retention, only assign and do not depend on one another.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.orderLocalRepository")
  public static void injectOrderLocalRepository(POSService instance,
      OrderLocalRepository orderLocalRepository) {
    instance.orderLocalRepository = orderLocalRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.orderNotificationRepository")
  public static void injectOrderNotificationRepository(POSService instance,
      OrderNotificationRepository orderNotificationRepository) {
    instance.orderNotificationRepository = orderNotificationRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.orderPrinterRepository")
  public static void injectOrderPrinterRepository(POSService instance,
      OrderPrinterRepository orderPrinterRepository) {
    instance.orderPrinterRepository = orderPrinterRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.orderRetentionRepository")
  public static void injectOrderRetentionRepository(POSService instance,
      OrderRetentionRepository orderRetentionRepository) {
    instance.orderRetentionRepository = orderRetentionRepository;
  }

  // PayCodeRepository is the last value injectMembers resolves. Once this assignment runs without
  // an exception, every field this injector knows about has been written.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.payCodeRepository")
  public static void injectPayCodeRepository(POSService instance,
      PayCodeRepository payCodeRepository) {
    instance.payCodeRepository = payCodeRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.paySessionLocalRepository")
  public static void injectPaySessionLocalRepository(POSService instance,
      PaySessionLocalRepository paySessionLocalRepository) {
    instance.paySessionLocalRepository = paySessionLocalRepository;
  }

  // The parameter type is DeliveryPaymentInformationRepository, while the field is
  // paymentInformationRepository. The signature string uses the field name, not the type name.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.paymentInformationRepository")
  public static void injectPaymentInformationRepository(POSService instance,
      DeliveryPaymentInformationRepository paymentInformationRepository) {
    instance.paymentInformationRepository = paymentInformationRepository;
  }

  // Assigns posConfigManager directly. Calling it twice simply overwrites the previous value;
  // nothing is released or closed here.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.posConfigManager")
  public static void injectPosConfigManager(POSService instance,
      POSConfigManager posConfigManager) {
    instance.posConfigManager = posConfigManager;
  }

  // The parameter is a TableSettingRepository assigned to a field named
  // tableSettingsRepository. Both names must stay in step with the field on POSService.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.tableSettingsRepository")
  public static void injectTableSettingsRepository(POSService instance,
      TableSettingRepository tableSettingsRepository) {
    instance.tableSettingsRepository = tableSettingsRepository;
  }

  // PosInfoRepository is resolved 41st in injectMembers, between the payment information
  // repository and the pre-order repository.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.posInfoRepository")
  public static void injectPosInfoRepository(POSService instance,
      PosInfoRepository posInfoRepository) {
    instance.posInfoRepository = posInfoRepository;
  }

  // The POSService field is named posServerHeaderProvider but holds a ServerHeadersProvider
  // object, not a Dagger Provider. The injector's own field with the same name is the Provider
  // that yields it, and injectMembers resolves it first.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.posServerHeaderProvider")
  public static void injectPosServerHeaderProvider(POSService instance,
      ServerHeadersProvider posServerHeaderProvider) {
    instance.posServerHeaderProvider = posServerHeaderProvider;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.preOrderRepository")
  public static void injectPreOrderRepository(POSService instance,
      PreOrderRepository preOrderRepository) {
    instance.preOrderRepository = preOrderRepository;
  }

  // PrintDispatcher and PrintersRepository are separate dependencies. injectMembers sets the
  // printers repository 13th and the dispatcher 35th.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.printDispatcher")
  public static void injectPrintDispatcher(POSService instance, PrintDispatcher printDispatcher) {
    instance.printDispatcher = printDispatcher;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.printersRepository")
  public static void injectPrintersRepository(POSService instance,
      PrintersRepository printersRepository) {
    instance.printersRepository = printersRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.screenImageRepository")
  public static void injectScreenImageRepository(POSService instance,
      ScreenImageRepository screenImageRepository) {
    instance.screenImageRepository = screenImageRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.serviceAreaRepository")
  public static void injectServiceAreaRepository(POSService instance,
      ServiceAreaRepository serviceAreaRepository) {
    instance.serviceAreaRepository = serviceAreaRepository;
  }

  // SessionRepository is imported from the managers package, and its field is set 38th, right
  // after syncManager.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.sessionRepository")
  public static void injectSessionRepository(POSService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.settingsRepository")
  public static void injectSettingsRepository(POSService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.splitCheckRepository")
  public static void injectSplitCheckRepository(POSService instance,
      SplitCheckRepository splitCheckRepository) {
    instance.splitCheckRepository = splitCheckRepository;
  }

  // Stores the SslCredentials object as returned by its Provider. This method does not read or
  // check the credentials.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.sslCredentials")
  public static void injectSslCredentials(POSService instance, SslCredentials sslCredentials) {
    instance.sslCredentials = sslCredentials;
  }

  // StoreConfigRepository is in the pay subpackage. It is unrelated to the StoreRegistration
  // qualifier, which applies only to the registration manager below.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.storeConfigRepository")
  public static void injectStoreConfigRepository(POSService instance,
      StoreConfigRepository storeConfigRepository) {
    instance.storeConfigRepository = storeConfigRepository;
  }

  // The StoreRegistration qualifier marks this as the slot for the store-qualified
  // RegistrationManager. injectMembers feeds it from storeRegistrationManagerProvider as the 22nd
  // call.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.storeRegistrationManager")
  @StoreRegistration
  public static void injectStoreRegistrationManager(POSService instance,
      RegistrationManager storeRegistrationManager) {
    instance.storeRegistrationManager = storeRegistrationManager;
  }

  // SyncManager, from the managers package, and SyncServer, from background.sync, are distinct
  // types with separate fields. The manager is set 37th and the server 34th.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.syncManager")
  public static void injectSyncManager(POSService instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.syncServer")
  public static void injectSyncServer(POSService instance, SyncServer syncServer) {
    instance.syncServer = syncServer;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.timeClockRepository")
  public static void injectTimeClockRepository(POSService instance,
      TimeClockRepository timeClockRepository) {
    instance.timeClockRepository = timeClockRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.tipReportRepository")
  public static void injectTipReportRepository(POSService instance,
      TipReportRepository tipReportRepository) {
    instance.tipReportRepository = tipReportRepository;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.transferItemRepository")
  public static void injectTransferItemRepository(POSService instance,
      TransferItemRepository transferItemRepository) {
    instance.transferItemRepository = transferItemRepository;
  }

  // UserFingerprintDataSource and UserFingerprintRepository are different types. The repository is
  // set 39th and the data source 56th in injectMembers.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.userFingerprintDataSource")
  public static void injectUserFingerprintDataSource(POSService instance,
      UserFingerprintDataSource userFingerprintDataSource) {
    instance.userFingerprintDataSource = userFingerprintDataSource;
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.userFingerprintRepository")
  public static void injectUserFingerprintRepository(POSService instance,
      UserFingerprintRepository userFingerprintRepository) {
    instance.userFingerprintRepository = userFingerprintRepository;
  }

  // UserRepository is set 12th in injectMembers, between the menu repository and the printers
  // repository.
  @InjectedFieldSignature("io.dradazo.parrot_pos.background.POSService.userRepository")
  public static void injectUserRepository(POSService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Resolves and assigns every dependency in field-declaration order. Each Provider's get is
  // called once per call, and the binding behind that Provider decides whether the result is a
  // shared or a new object. If a get throws, the exception propagates: earlier fields stay set and
  // later ones keep their previous values, so the instance can be left partly injected.
  @Override
  public void injectMembers(POSService instance) {
    // The first call fills the header provider field. The assignments do not read each other's
    // fields, so the order only matters when a get call fails or has side effects.
    injectPosServerHeaderProvider(instance, posServerHeaderProvider.get());
    injectBrandRepository(instance, brandRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectDiagnosticRepository(instance, diagnosticRepositoryProvider.get());
    injectDiscountUsageRepository(instance, discountUsageRepositoryProvider.get());
    injectEaterRepository(instance, eaterRepositoryProvider.get());
    injectOrderDetailRepository(instance, orderDetailRepositoryProvider.get());
    injectOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectOrderPrinterRepository(instance, orderPrinterRepositoryProvider.get());
    injectPosConfigManager(instance, posConfigManagerProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPrintersRepository(instance, printersRepositoryProvider.get());
    injectNetworkDeviceRepository(instance, networkDeviceRepositoryProvider.get());
    injectKitchenAreaRepository(instance, kitchenAreaRepositoryProvider.get());
    injectServiceAreaRepository(instance, serviceAreaRepositoryProvider.get());
    injectSplitCheckRepository(instance, splitCheckRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectOrderNotificationRepository(instance, orderNotificationRepositoryProvider.get());
    injectTableSettingsRepository(instance, tableSettingsRepositoryProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    // The store manager is resolved before the discovery manager. Both calls go through
    // RegistrationManager-typed methods, so each qualifier pairing depends on using the right
    // Provider field here.
    injectStoreRegistrationManager(instance, storeRegistrationManagerProvider.get());
    injectDiscoveryRegistrationManager(instance, discoveryRegistrationManagerProvider.get());
    injectTipReportRepository(instance, tipReportRepositoryProvider.get());
    injectMenuViewRepository(instance, menuViewRepositoryProvider.get());
    injectEventPayRepository(instance, eventPayRepositoryProvider.get());
    injectTransferItemRepository(instance, transferItemRepositoryProvider.get());
    injectKitchenTicketRepository(instance, kitchenTicketRepositoryProvider.get());
    injectTimeClockRepository(instance, timeClockRepositoryProvider.get());
    injectStoreConfigRepository(instance, storeConfigRepositoryProvider.get());
    injectPaySessionLocalRepository(instance, paySessionLocalRepositoryProvider.get());
    injectScreenImageRepository(instance, screenImageRepositoryProvider.get());
    injectCacheImageryInteractor(instance, cacheImageryInteractorProvider.get());
    // The sync server is resolved before the print dispatcher and the feature config manager. A
    // failure in its get leaves those later fields unset on the instance.
    injectSyncServer(instance, syncServerProvider.get());
    injectPrintDispatcher(instance, printDispatcherProvider.get());
    injectFeatureConfigManager(instance, featureConfigManagerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectUserFingerprintRepository(instance, userFingerprintRepositoryProvider.get());
    injectPaymentInformationRepository(instance, paymentInformationRepositoryProvider.get());
    injectPosInfoRepository(instance, posInfoRepositoryProvider.get());
    injectPreOrderRepository(instance, preOrderRepositoryProvider.get());
    injectBrandProviderRepository(instance, brandProviderRepositoryProvider.get());
    injectOrderRetentionRepository(instance, orderRetentionRepositoryProvider.get());
    injectCardRewardRepository(instance, cardRewardRepositoryProvider.get());
    // The logger field is set only at this point, so none of the earlier Provider failures can be
    // logged through the instance's own loggerManager.
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectAutoRefreshRepository(instance, autoRefreshRepositoryProvider.get());
    injectAreaTableViewRepository(instance, areaTableViewRepositoryProvider.get());
    // Sets autoRefreshServer after autoRefreshRepository and areaTableViewRepository, matching the
    // order of the Provider fields rather than the name order of the static methods.
    injectAutoRefreshServer(instance, autoRefreshServerProvider.get());
    injectKdsRequestProcessorRepository(instance, kdsRequestProcessorRepositoryProvider.get());
    injectKdsItemUpdateRepository(instance, kdsItemUpdateRepositoryProvider.get());
    injectSslCredentials(instance, sslCredentialsProvider.get());
    injectDateManager(instance, dateManagerProvider.get());
    injectCatalogVersionDataSource(instance, catalogVersionDataSourceProvider.get());
    injectUserFingerprintDataSource(instance, userFingerprintDataSourceProvider.get());
    injectMultiCashierDataSource(instance, multiCashierDataSourceProvider.get());
    injectCashierReportRepository(instance, cashierReportRepositoryProvider.get());
    // This is the last assignment. Calling injectMembers again on the same instance repeats every
    // get call and overwrites all the fields with fresh results.
    injectPayCodeRepository(instance, payCodeRepositoryProvider.get());
  }
}
