/*
 * Wires the POS data layer into Hilt's application-wide graph. Each provider method builds one
 * repository, service or helper from DAOs, data sources, API services, managers and other
 * repositories, and returns it typed as an interface so injected code depends only on that type.
 * Hilt satisfies each method's parameters from other bindings, so a repository is built only after
 * every repository it takes. For example, OrderLocalRepository waits for OrderDetailRepository,
 * OrderSharedRepository, DiscountUsageRepository, KdsOrderItemRepository and others. All but two
 * methods are singletons, so heavily shared repositories such as OrderSharedRepository,
 * NetworkDeviceRepository and PermissionRepository exist as one instance that every dependent
 * receives. Three methods build API services by hand, each reading the server-log flag from
 * POSConfigManager at the moment it runs.
 */
package io.dradazo.parrot_pos.di.modules

import android.content.Context

import com.google.firebase.storage.FirebaseStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.managers.UserManager
import io.dradazo.auth.services.ParrotApiAuthenticator
import io.dradazo.auth.services.ParrotApiInterceptor
import io.dradazo.auth.services.ParrotApiVersionInterceptor
import io.dradazo.core.ResourceConverter
import io.dradazo.core.di.module.CacheDir
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.services.KdsLocalApiService
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.local_comm.services.ParrotLocalPaySessionApiService
import io.dradazo.local_comm.services.ParrotPrintApiService
import io.dradazo.local_comm.services.PayLocalApiService
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.data.repositories.AreaTableViewRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.AutoRefreshRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.BrandProviderRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.BrandRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.CardRewardRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.CatalogRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.CatalogVersionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.DeliveryPaymentInformationRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.DiagnosticRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.DiscountUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.EaterRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.FirebaseRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.IntegrationsRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ItemAvailabilityRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.KitchenAreaRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.KitchenTicketRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.LicenseRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.MenuRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.MenuViewRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ModifiersRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.NetworkDeviceRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OnlineOrderingRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OrderNotificationRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OrderRetentionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.OrderRetentionServiceImpl
import io.dradazo.parrot_pos.data.repositories.OrderSyncRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.data.repositories.PermissionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.PosInfoRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.PreOrderRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.PrintersRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.QuickOrderMenuRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ScreenImageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ServiceAreaRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.ServiceChargeUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.SettingsRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.SplitCheckRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.StoreRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.SyncRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TableSettingsRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TaxRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TaxUsageRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TimeClockRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TipReportRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.TransferItemRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.UserFingerprintRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.UserRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.VoidEventRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.cashier.CashierReportRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.cashier.MultiCashierRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.KdsItemUpdateRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.KdsNotifyEventHandler
import io.dradazo.parrot_pos.data.repositories.kds.KdsNotifyEventHandlerImpl
import io.dradazo.parrot_pos.data.repositories.kds.KdsOrderItemRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.KdsRequestProcessorRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactory
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactory
import io.dradazo.parrot_pos.data.repositories.order.OrderDetailRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderLocalRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderPOSRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderPrinterRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.order.OrderSharedRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.EventPayRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PayCodeRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PayQrCodeRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PaySessionLocalRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PaySessionPOSRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PayTransactionRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.StoreConfigRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.print.PrintRepositoryImpl
import io.dradazo.parrot_pos.database.AppDatabase
import io.dradazo.parrot_pos.database.TransactionProvider
import io.dradazo.parrot_pos.database.dao.AppEventDao
import io.dradazo.parrot_pos.database.dao.AreaTableDao
import io.dradazo.parrot_pos.database.dao.BrandProviderDao
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.CashMovementDao
import io.dradazo.parrot_pos.database.dao.CashSessionDao
import io.dradazo.parrot_pos.database.dao.CashierSessionDao
import io.dradazo.parrot_pos.database.dao.ClosingSummaryDao
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao
import io.dradazo.parrot_pos.database.dao.DiagnosticDao
import io.dradazo.parrot_pos.database.dao.DiscountUsageDao
import io.dradazo.parrot_pos.database.dao.EaterDao
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.dao.KitchenTicketDao
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.database.dao.NetworkDeviceDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.dao.OrderPaymentDao
import io.dradazo.parrot_pos.database.dao.OrderRetentionDao
import io.dradazo.parrot_pos.database.dao.OrdersLockDao
import io.dradazo.parrot_pos.database.dao.PayDeviceDao
import io.dradazo.parrot_pos.database.dao.PayDeviceQuickPaymentDao
import io.dradazo.parrot_pos.database.dao.PaySessionDao
import io.dradazo.parrot_pos.database.dao.PermissionDao
import io.dradazo.parrot_pos.database.dao.PrintTaskDao
import io.dradazo.parrot_pos.database.dao.PrintersDao
import io.dradazo.parrot_pos.database.dao.ScreenImageDao
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.dao.TaxItemUsageDao
import io.dradazo.parrot_pos.database.dao.TimeClockDao
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashMovementReasonDao
import io.dradazo.parrot_pos.database.dao.catalogs.CashRegisterDao
import io.dradazo.parrot_pos.database.dao.catalogs.DiscountDao
import io.dradazo.parrot_pos.database.dao.catalogs.OrderTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao
import io.dradazo.parrot_pos.database.dao.catalogs.ServiceChargeDao
import io.dradazo.parrot_pos.database.dao.catalogs.TaxDao
import io.dradazo.parrot_pos.database.dao.catalogs.VoidReasonDao
import io.dradazo.parrot_pos.database.dao.menus.BrandDao
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao
import io.dradazo.parrot_pos.database.dao.menus.MenusDao
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao
import io.dradazo.parrot_pos.database.dao.menus.ProductDao
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao
import io.dradazo.parrot_pos.database.dao.views.CashMovementViewDao
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashMovementDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashSessionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierConciliationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ClosingSummaryDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DeliveryEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.DiscountUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.EaterDataSource
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsCommandDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KdsOrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.KitchenTicketDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderOnlineDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderPaymentDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderRetentionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderTaxDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource
import io.dradazo.parrot_pos.domain.datasource.local.ServiceChargeUsageDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SplitCheckDataSource
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TimeClockDataSource
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculatorImpl
import io.dradazo.parrot_pos.domain.orderretention.OrderRetentionService
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.QuickOrderMenuRepository
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.StoreRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayQrCodeRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayTransactionRepository
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.domain.validators.DiscountValidator
import io.dradazo.parrot_pos.events.PayActivationCodeEvents
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor
import io.dradazo.parrot_pos.interactors.CacheImageryInteractor
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SessionRepository
import io.dradazo.parrot_pos.managers.SessionRepositoryImpl
import io.dradazo.parrot_pos.repositories.TaxRepository
import io.dradazo.parrot_pos.repositories.TaxUsageRepository
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.utils.logs.CardRewardLogger
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger
import io.dradazo.pay_services.PayApi
import io.dradazo.pay_services.PayApiService
import io.dradazo.pos_printers.data.PrinterResources
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.ProviderApiService
import io.dradazo.time_zone.TimeZoneApi
import io.dradazo.time_zone.TimeZoneApiService
import io.dradazo.time_zone.repositories.TimeZoneRepository
import io.dradazo.time_zone.repositories.TimeZoneRepositoryImpl
import io.dradazo.truetime.time.TrueTime
import io.dradazo.version_update.VersionUpdateApi
import io.dradazo.version_update.VersionUpdateApiService
import io.dradazo.version_update.repositories.VersionUpdateRepository
import io.dradazo.version_update.repositories.VersionUpdateRepositoryImpl

import java.io.File

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * Creates one ExchangeRateCalculatorImpl for the whole application. In this module its only
     * consumer is providesMultiCashierRepository, which receives it through the
     * ExchangeRateCalculator interface. The named argument keeps the call correct even if the
     * implementation's constructor gains or reorders parameters, as long as loggerManager keeps
     * its name.
     */
    @Provides
    @Singleton
    fun provideExchangeRateCalculator(
        loggerManager: LoggerManager
    ): ExchangeRateCalculator = ExchangeRateCalculatorImpl(
        loggerManager = loggerManager
    )

    /**
     * The parameters are declared with the network interactor first, but they are passed
     * positionally in the order local API service, network interactor, ModifierGroupDao. The call
     * therefore follows the ModifiersRepositoryImpl constructor, not this list. When changing
     * either side, match positions against the constructor, because Hilt only fills this method's
     * parameters and does not check how they are forwarded.
     */
    @Provides
    @Singleton
    fun provideModifiersRepository(
        networkInteractor: NetworkInteractor,
        parrotLocalApiService: ParrotLocalApiService,
        modifierGroupDao: ModifierGroupDao
    ): ModifiersRepository = ModifiersRepositoryImpl(parrotLocalApiService, networkInteractor, modifierGroupDao)

    /**
     * The retention service needs only the ResourceConverter. Its single instance is passed into
     * providesOrderRetentionRepository, so every OrderRetentionRepository call works through the
     * same service object.
     */
    @Provides
    @Singleton
    fun provideOrderRetentionService(resourceConverter: ResourceConverter): OrderRetentionService =
        OrderRetentionServiceImpl(resourceConverter)

    /**
     * Both the returned type and the implementation come from the data.repositories package, not
     * domain.repositories like most interfaces here. The single instance is handed to
     * DiscountUsageRepository, OrderLocalRepository, VoidEventRepository and UserRepository.
     * UserRepository also receives the PermissionDao directly, so it reaches permission data both
     * through this wrapper and through the DAO.
     */
    @Provides
    @Singleton
    fun providePermissionRepository(permissionDao: PermissionDao): PermissionRepository =
        PermissionRepositoryImpl(permissionDao)

    /**
     * Binds QuickOrderMenuRepository. The repeated word in the method name has no effect, because
     * Dagger matches a binding by its return type and qualifier, never by the method's name. No
     * DAO is passed, so this repository is built from the local API service and network interactor
     * alone.
     */
    @Provides
    @Singleton
    fun provideQuickOrderMenuRepositoryRepository(
        networkInteractor: NetworkInteractor,
        parrotLocalApiService: ParrotLocalApiService,
    ): QuickOrderMenuRepository =
        QuickOrderMenuRepositoryImpl(parrotLocalApiService, networkInteractor)

    /**
     * Receives both the remote ParrotApiService and the local ParrotLocalApiService, plus the
     * service-area, area-table and order DAOs. They are passed positionally in the same order they
     * are declared. The returned ServiceAreaRepository is also a parameter of
     * providesOrderLocalRepository. Its own dependencies must therefore never come to include
     * OrderLocalRepository, or the graph would become cyclic.
     */
    @Provides
    @Singleton
    fun provideServiceAreaRepository(
        posConfigManager: POSConfigManager,
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        serviceAreaDao: ServiceAreaDao,
        areaTableDao: AreaTableDao,
        orderDao: OrderDao,
    ): ServiceAreaRepository =
        ServiceAreaRepositoryImpl(
            posConfigManager,
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            serviceAreaDao,
            areaTableDao,
            orderDao
        )

    /**
     * All four arguments are forwarded positionally in declaration order, with DateManager last.
     * Because the binding is a singleton, any state the instance holds is shared by every class
     * that injects SplitCheckRepository. In this module, OrderDetailRepository and
     * OrderLocalRepository take the SplitCheckDao directly rather than this repository.
     */
    @Provides
    @Singleton
    fun provideSplitCheckRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        splitCheckDao: SplitCheckDao,
        dateManager: DateManager
    ): SplitCheckRepository =
        SplitCheckRepositoryImpl(parrotLocalApiService, networkInteractor, splitCheckDao, dateManager)

    /**
     * The method name begins with "providers" instead of "provides"; Dagger ignores method names,
     * so it still supplies every ItemAvailabilityRepository injection. The repository is built
     * from the remote API service, the network interactor and FeatureConfig, with no DAO, so
     * nothing here gives it a local store.
     */
    @Provides
    @Singleton
    fun providersItemAvailabilityRepository(
        parrotApiService: ParrotApiService,
        networkInteractor: NetworkInteractor,
        featureConfig: FeatureConfig,
    ): ItemAvailabilityRepository =
        ItemAvailabilityRepositoryImpl(parrotApiService, networkInteractor, featureConfig)

    /**
     * Supplies the EventPayRepository binding even though the method name speaks of app events.
     * The AppEventDao, local API service and network interactor are forwarded positionally in the
     * order they are declared here.
     */
    @Provides
    @Singleton
    fun providesAppEventRepository(
        appEventDao: AppEventDao,
        localApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
    ): EventPayRepository =
        EventPayRepositoryImpl(appEventDao, localApiService, networkInteractor)

    /**
     * Pairs the time-zone API with TrueTime and the network interactor. TimeZoneApiService is
     * unscoped (see providesTimeZoneApiService), but this repository is a singleton. It therefore
     * holds exactly one service instance, built with whatever value the server-log flag had when
     * this repository was first requested.
     */
    @Provides
    @Singleton
    fun providesAppTimeZoneRepository(
        timeZoneApi: TimeZoneApiService,
        trueTime: TrueTime,
        networkInteractor: NetworkInteractor,
        loggerManager: LoggerManager
    ): TimeZoneRepository =
        TimeZoneRepositoryImpl(timeZoneApi, trueTime, networkInteractor, loggerManager)

    /**
     * Follows the same pattern as the time-zone repository. VersionUpdateApiService is unscoped,
     * but this singleton is built once and keeps the one service created at that moment. Toggling
     * the server-log flag later does not rebuild the service it holds. FeatureConfig is also
     * passed, last in position.
     */
    @Provides
    @Singleton
    fun providesAppVersionRepository(
        versionUpdateApiService: VersionUpdateApiService,
        networkInteractor: NetworkInteractor,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig,
    ): VersionUpdateRepository =
        VersionUpdateRepositoryImpl(
            versionUpdateApiService,
            networkInteractor,
            loggerManager,
            featureConfig
        )

    /**
     * Uses named arguments, so passing authorizationInteractor before networkInteractor, a
     * different order from the parameter list, cannot swap values. The repository receives both
     * the AreaTableViewDao and the ServiceAreaDao, so it can read the table view and the service
     * areas without going through ServiceAreaRepository.
     */
    @Provides
    @Singleton
    fun providesAreaTableViewRepository(
        posConfigManager: POSConfigManager,
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        authorizationInteractor: AuthorizationInteractor,
        areaTableViewDao: AreaTableViewDao,
        serviceAreaDao: ServiceAreaDao,
        resourceConverter: ResourceConverter,
    ): AreaTableViewRepository =
        AreaTableViewRepositoryImpl(
            posConfigManager = posConfigManager,
            parrotLocalApi = parrotLocalApi,
            authorizationInteractor = authorizationInteractor,
            networkInteractor = networkInteractor,
            areaTableViewDao = areaTableViewDao,
            serviceAreaDao = serviceAreaDao,
            resourceConverter = resourceConverter
        )

    @Provides
    @Singleton
    fun providesBrandProviderRepository(
        @ApplicationContext context: Context,
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        brandProviderDao: BrandProviderDao,
    ): BrandProviderRepository =
        BrandProviderRepositoryImpl(context, parrotLocalApi, networkInteractor, brandProviderDao)

    /**
     * The BrandRepository type returned here is imported from the database.dao package. The
     * implementation gets the remote and local API services, the BrandDao and a
     * CacheImageryInteractor. ScreenImageRepository is built from the same mix, with its own DAO
     * in place of BrandDao.
     */
    @Provides
    @Singleton
    fun providesBrandRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        brandDao: BrandDao,
        cacheImagery: CacheImageryInteractor,
        posConfigManager: POSConfigManager,
    ): BrandRepository =
        BrandRepositoryImpl(
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            brandDao,
            cacheImagery,
            posConfigManager
        )

    @Provides
    @Singleton
    fun providesCardRewardRepository(
        networkInteractor: NetworkInteractor,
        discountUsageDao: DiscountUsageDao,
        parrotApiService: ParrotApiService,
        parrotLocalApi: ParrotLocalApiService,
        orderLocalRepository: OrderLocalRepository,
        posConfigManager: POSConfigManager,
        @CardRewardLoggerScope
        cardRewardLogger: ScopedLogger<CardRewardLogger.Method>,
        resourceConverter: ResourceConverter
    ): CardRewardRepository =
        CardRewardRepositoryImpl(
            networkInteractor,
            discountUsageDao,
            parrotApiService,
            parrotLocalApi,
            orderLocalRepository,
            posConfigManager,
            cardRewardLogger,
            resourceConverter
        )

    /**
     * Takes twenty dependencies, fourteen of them DAOs, so cashier reporting reads order, payment,
     * tax, discount, cash and retention tables directly rather than through other repositories.
     * Arguments are positional. Note that dateManager is passed before loggerManager, the reverse
     * of the parameter list, so the call follows the CashierReportRepositoryImpl constructor.
     * Check positions against that constructor whenever a dependency is added.
     */
    @Provides
    @Singleton
    fun providesCashierReportRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        cashierSessionDao: CashierSessionDao,
        cashSessionDao: CashSessionDao,
        cashRegisterDao: CashRegisterDao,
        transferItemDao: TransferItemDao,
        cashMovementDao: CashMovementDao,
        orderDao: OrderDao,
        orderPaymentDao: OrderPaymentDao,
        orderItemDao: OrderItemDao,
        taxItemUsageDao: TaxItemUsageDao,
        discountUsageDao: DiscountUsageDao,
        cashMovementViewDao: CashMovementViewDao,
        closingSummaryDao: ClosingSummaryDao,
        paymentTypeNameDao: PaymentTypeNameDao,
        orderRetentionDao: OrderRetentionDao,
        resource: ResourceConverter,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        dateManager: DateManager
    ): CashierReportRepository =
        CashierReportRepositoryImpl(
            parrotLocalApiService,
            networkInteractor,
            cashierSessionDao,
            cashSessionDao,
            cashRegisterDao,
            transferItemDao,
            cashMovementDao,
            orderDao,
            orderPaymentDao,
            orderItemDao,
            taxItemUsageDao,
            discountUsageDao,
            cashMovementViewDao,
            closingSummaryDao,
            paymentTypeNameDao,
            orderRetentionDao,
            resource,
            posConfigManager,
            dateManager,
            loggerManager
        )

    /**
     * Supplies the six catalog DAOs (discount, order type name, payment type name, void reason,
     * cash movement reason and service charge) together with both API services and a
     * DiscountValidator. Every argument is forwarded positionally in exactly the declared order.
     */
    @Provides
    @Singleton
    fun providesCatalogRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        discountDao: DiscountDao,
        orderTypeNameDao: OrderTypeNameDao,
        paymentTypeNameDao: PaymentTypeNameDao,
        voidReasonDao: VoidReasonDao,
        cashMovementReasonDao: CashMovementReasonDao,
        serviceChargeDao: ServiceChargeDao,
        loggerManager: LoggerManager,
        discountValidator: DiscountValidator
    ): CatalogRepository =
        CatalogRepositoryImpl(
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            posConfigManager,
            discountDao,
            orderTypeNameDao,
            paymentTypeNameDao,
            voidReasonDao,
            cashMovementReasonDao,
            serviceChargeDao,
            loggerManager,
            discountValidator
        )

    /**
     * Unlike most repositories here, it is built from data sources (CatalogVersionDataSource and
     * UserFingerprintDataSource) rather than DAOs. Those data sources must have their own bindings
     * in the graph, since this module does not create them.
     */
    @Provides
    @Singleton
    fun providesCatalogVersionRepository(
        posConfigManager: POSConfigManager,
        networkInteractor: NetworkInteractor,
        parrotLocalApi: ParrotLocalApiService,
        catalogVersionDataSource: CatalogVersionDataSource,
        userFingerprintDataSource: UserFingerprintDataSource,
        loggerManager: LoggerManager
    ): CatalogVersionRepository =
        CatalogVersionRepositoryImpl(
            posConfigManager,
            networkInteractor,
            parrotLocalApi,
            catalogVersionDataSource,
            userFingerprintDataSource,
            loggerManager
        )

    /**
     * The returned DeliveryPaymentInformationRepository type is imported from the database.dao
     * package. The implementation's constructor takes the network interactor before the local API
     * service, the opposite of the parameter list here, so the positional call swaps them on
     * purpose.
     */
    @Provides
    @Singleton
    fun providesDeliveryPaymentInformationRepository(
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        deliveryPaymentOrderInformationDao: DeliveryPaymentOrderInformationDao
    ): DeliveryPaymentInformationRepository =
        DeliveryPaymentInformationRepositoryImpl(
            networkInteractor,
            parrotLocalApi,
            deliveryPaymentOrderInformationDao
        )

    /**
     * Supplies the NetworkDeviceRepository binding. Its single instance goes to
     * KdsNotifyEventHandler, OrderPrinterRepository, PaySessionLocalRepository and
     * PaySessionPOSRepository, so all four work with the same object. kdsDeviceDao is passed
     * before payDeviceQuickPaymentDao, the reverse of the declared order, matching the
     * implementation's constructor positions.
     */
    @Provides
    @Singleton
    fun providesDeviceNetworkRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        networkDeviceDao: NetworkDeviceDao,
        payDeviceDao: PayDeviceDao,
        payDeviceQuickPaymentDao: PayDeviceQuickPaymentDao,
        kdsDeviceDao: KdsDeviceDao,
        dateManager: DateManager,
        posConfigManager: POSConfigManager,
        networkMonitorManager: NetworkMonitorManager
    ): NetworkDeviceRepository =
        NetworkDeviceRepositoryImpl(
            parrotLocalApiService,
            networkInteractor,
            networkDeviceDao,
            payDeviceDao,
            kdsDeviceDao,
            payDeviceQuickPaymentDao,
            dateManager,
            posConfigManager,
            networkMonitorManager
        )

    /**
     * Built from the DiagnosticDao and DateManager only. Within this module its single instance is
     * consumed by providesOrderPrinterRepository.
     */
    @Provides
    @Singleton
    fun providesDiagnosticRepository(
        diagnosticDao: DiagnosticDao,
        dateManager: DateManager
    ): DiagnosticRepository =
        DiagnosticRepositoryImpl(diagnosticDao, dateManager)

    /**
     * Depends on OrderSharedRepository and PermissionRepository but not on OrderLocalRepository or
     * OrderDetailRepository. That keeps the graph acyclic, because both of those take
     * DiscountUsageRepository. It also receives the DiscountDao catalog alongside the
     * DiscountUsageDao.
     */
    @Provides
    @Singleton
    fun providesDiscountUsageRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        discountDao: DiscountDao,
        discountUsageDao: DiscountUsageDao,
        orderSharedRepository: OrderSharedRepository,
        permissionRepository: PermissionRepository,
        dateManager: DateManager
    ): DiscountUsageRepository =
        DiscountUsageRepositoryImpl(
            parrotLocalApiService,
            networkInteractor,
            discountDao,
            discountUsageDao,
            orderSharedRepository,
            permissionRepository,
            dateManager
        )

    /**
     * The single EaterRepository built here is reused by OrderDetailRepository and
     * OrderLocalRepository. It receives both the EaterDao and the EaterLastOrderDao, forwarded in
     * the declared order with DateManager last.
     */
    @Provides
    @Singleton
    fun providesEaterRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        eaterDao: EaterDao,
        eaterLastOrderDao: EaterLastOrderDao,
        dateManager: DateManager
    ): EaterRepository =
        EaterRepositoryImpl(parrotLocalApiService, networkInteractor, eaterDao, eaterLastOrderDao, dateManager)

    /**
     * Built only from the Firebase auth and Firestore data sources plus POSConfigManager and
     * logging, with no DAO or Parrot API service. Named arguments make the order of the call
     * irrelevant.
     */
    @Provides
    @Singleton
    fun providesFirebaseRepository(
        firebaseAuthApiDataSource: FirebaseAuthApiDataSource,
        firestoreDataSource: FirestoreDataSource,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager
    ): FirebaseRepository =
        FirebaseRepositoryImpl(
            firebaseAuthApiDataSource = firebaseAuthApiDataSource,
            firestoreDataSource = firestoreDataSource,
            posConfigManager = posConfigManager,
            loggerManager = loggerManager
        )

    /**
     * Uses two separate remote services, ParrotApiService and ProviderApiService, and no local API
     * service or DAO. Arguments are forwarded positionally in the declared order.
     */
    @Provides
    @Singleton
    fun providesIntegrationsRepository(
        parrotApiService: ParrotApiService,
        networkInteractor: NetworkInteractor,
        resourceConverter: ResourceConverter,
        posConfigManager: POSConfigManager,
        providerApiService: ProviderApiService
    ): IntegrationsRepository =
        IntegrationsRepositoryImpl(
            parrotApiService,
            networkInteractor,
            resourceConverter,
            posConfigManager,
            providerApiService
        )

    /**
     * Supplies the KdsItemUpdateRepository binding. The named arguments map kdsDeviceDao to the
     * constructor's deviceDao and kdsUpdateStrategyFactory to kdsDeviceUpdateStrategyFactory. It
     * receives the same KdsNotifyEventHandler singleton as KdsOrderItemRepository. In this module,
     * only this provider takes the TransactionProvider.
     */
    @Provides
    @Singleton
    fun providesKdsCommandUpdateRepository(
        kdsOrderItemDao: KdsOrderItemDao,
        kdsOrderCommandDao: KdsOrderCommandDao,
        kdsNotifyEventHandler: KdsNotifyEventHandler,
        kdsDeviceDao: KdsDeviceDao,
        loggerManager: LoggerManager,
        dateManager: DateManager,
        kdsUpdateStrategyFactory: KdsUpdateStrategyFactory,
        transactionProvider: TransactionProvider
    ): KdsItemUpdateRepository =
        KdsItemUpdateRepositoryImpl(
            kdsNotifyEventHandler = kdsNotifyEventHandler,
            kdsOrderItemDao = kdsOrderItemDao,
            kdsOrderCommandDao = kdsOrderCommandDao,
            deviceDao = kdsDeviceDao,
            loggerManager = loggerManager,
            dateManager = dateManager,
            kdsDeviceUpdateStrategyFactory = kdsUpdateStrategyFactory,
            transactionProvider = transactionProvider
        )

    /**
     * Builds the single KdsNotifyEventHandler shared by KdsItemUpdateRepository and
     * KdsOrderItemRepository. Because it takes NetworkDeviceRepository, that repository is always
     * built before either KDS repository. It talks to devices through KdsLocalApiService rather
     * than ParrotLocalApiService.
     */
    @Provides
    @Singleton
    fun providesKdsNotifyEventHandler(
        networkDeviceRepository: NetworkDeviceRepository,
        kdsLocalApiService: KdsLocalApiService,
        networkInteractor: NetworkInteractor,
        loggerManager: LoggerManager,
        kdsOrderItemDao: KdsOrderItemDao,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
    ): KdsNotifyEventHandler =
        KdsNotifyEventHandlerImpl(
            networkDeviceRepository = networkDeviceRepository,
            kdsLocalApiService = kdsLocalApiService,
            kdsOrderItemDao = kdsOrderItemDao,
            networkInteractor = networkInteractor,
            featureConfig = featureConfig,
            loggerManager = loggerManager,
            dateManager = dateManager
        )

    @Provides
    @Singleton
    fun providesKdsOrderItemRepository(
        kdsNotifyEventHandler: KdsNotifyEventHandler,
        multiCashierDataSource: MultiCashierDataSource,
        kdsOrderItemDao: KdsOrderItemDao,
        commandDao: KdsOrderCommandDao,
        kitchenRelatedDao: KitchenRelatedDao,
        kitchenAreaDao: KitchenAreaDao,
        productDao: ProductDao,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): KdsOrderItemRepository =
        KdsOrderItemRepositoryImpl(
            kdsNotifyEventHandler = kdsNotifyEventHandler,
            multiCashierDataSource = multiCashierDataSource,
            kdsOrderItemDao = kdsOrderItemDao,
            commandDao = commandDao,
            kitchenRelatedDao = kitchenRelatedDao,
            kitchenAreaDao = kitchenAreaDao,
            productDao = productDao,
            loggerManager = loggerManager,
            featureConfig = featureConfig,
            dateManager = dateManager,
            ioDispatcher = ioDispatcher
        )

    /**
     * Supplies KdsRequestProcessorRepository despite the method name. The implementation receives
     * only logging, the KdsDeviceDao and a KdsDeviceHandlerFactory, so any per-device handling
     * must come from handlers that factory produces.
     */
    @Provides
    @Singleton
    fun providesKdsSessionRepository(
        loggerManager: LoggerManager,
        kdsDeviceDao: KdsDeviceDao,
        kdsDeviceHandlerFactory: KdsDeviceHandlerFactory
    ): KdsRequestProcessorRepository =
        KdsRequestProcessorRepositoryImpl(
            loggerManager = loggerManager,
            kdsDeviceDao = kdsDeviceDao,
            kdsDeviceHandlerFactory = kdsDeviceHandlerFactory
        )

    /**
     * The returned KitchenAreaRepository type is imported from the database.dao package. Its six
     * arguments, both API services, the network interactor, POSConfigManager and the kitchen-area
     * and kitchen-related DAOs, are forwarded positionally in declared order.
     */
    @Provides
    @Singleton
    fun providesKitchenAreaRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        kitchenAreaDao: KitchenAreaDao,
        kitchenRelatedDao: KitchenRelatedDao
    ): KitchenAreaRepository =
        KitchenAreaRepositoryImpl(
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            posConfigManager,
            kitchenAreaDao,
            kitchenRelatedDao
        )

    /**
     * The KitchenTicketRepository singleton built here is also injected into
     * providesOrderPrinterRepository. It takes only the local API service, the network interactor
     * and the KitchenTicketDao.
     */
    @Provides
    @Singleton
    fun providesKitchenTicketRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        kitchenTicketDao: KitchenTicketDao
    ): KitchenTicketRepository =
        KitchenTicketRepositoryImpl(parrotLocalApiService, networkInteractor, kitchenTicketDao)

    /**
     * Takes only the remote ParrotApiService and the network interactor, with no DAO or local API
     * service passed in.
     */
    @Provides
    @Singleton
    fun providesLicenseRepository(
        parrotApiService: ParrotApiService,
        networkInteractor: NetworkInteractor
    ): LicenseRepository =
        LicenseRepositoryImpl(parrotApiService, networkInteractor)

    /**
     * Supplies the AutoRefreshRepository binding. It is built from the application Context and
     * three data sources (order, area table and auto-refresh broadcast) plus configuration and
     * feature flags. Named arguments keep the call order-independent.
     */
    @Provides
    @Singleton
    fun providesLocalSyncRepository(
        @ApplicationContext context: Context,
        orderDataSource: OrderDataSource,
        areaTableDataSource: AreaTableDataSource,
        autoRefreshBroadcastDataSource: AutoRefreshBroadcastDataSource,
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig
    ): AutoRefreshRepository =
        AutoRefreshRepositoryImpl(
            context = context,
            orderDataSource = orderDataSource,
            areaTableDataSource = areaTableDataSource,
            autoRefreshBroadcastDataSource = autoRefreshBroadcastDataSource,
            posConfigManager = posConfigManager,
            featureConfig = featureConfig
        )

    /**
     * The implementation names its ResourceConverter parameter "resource", and the named argument
     * maps it. It takes both ParrotApiService and ProviderApiService, plus the category, menu,
     * modifier-group and product DAOs.
     */
    @Provides
    @Singleton
    fun providesMenuRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        categoryDao: CategoryDao,
        menusDao: MenusDao,
        modifierGroupDao: ModifierGroupDao,
        productDao: ProductDao,
        loggerManager: LoggerManager,
        resourceConverter: ResourceConverter,
        providerApiService: ProviderApiService
    ): MenuRepository =
        MenuRepositoryImpl(
            parrotApiService = parrotApiService,
            parrotLocalApiService = parrotLocalApiService,
            networkInteractor = networkInteractor,
            categoryDao = categoryDao,
            menusDao = menusDao,
            modifierGroupDao = modifierGroupDao,
            productDao = productDao,
            loggerManager = loggerManager,
            resource = resourceConverter,
            providerApiService = providerApiService
        )

    /**
     * The returned MenuViewRepository type is imported from the database.dao package. The
     * implementation gets the MenuViewDao and the MenusDao positionally, after the local API
     * service and network interactor.
     */
    @Provides
    @Singleton
    fun providesMenuViewRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        menuViewDao: MenuViewDao,
        menusDao: MenusDao,
    ): MenuViewRepository =
        MenuViewRepositoryImpl(
            parrotLocalApiService,
            networkInteractor,
            menuViewDao,
            menusDao
        )

    /**
     * Receives the ExchangeRateCalculator singleton from providesExchangeRateCalculator and a
     * MigrationDataSource. Arguments are forwarded positionally in the declared order.
     */
    @Provides
    @Singleton
    fun providesMultiCashierRepository(
        posConfigManager: POSConfigManager,
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        migrationDataSource: MigrationDataSource,
        exchangeRateCalculator: ExchangeRateCalculator,
        loggerManager: LoggerManager,
    ): MultiCashierRepository =
        MultiCashierRepositoryImpl(
            posConfigManager,
            parrotLocalApi,
            networkInteractor,
            migrationDataSource,
            exchangeRateCalculator,
            loggerManager
        )

    /**
     * Takes ProviderApiService together with the local API service, and no DAO. Arguments follow
     * the declared order.
     */
    @Provides
    @Singleton
    fun providesOnlineOrderingRepository(
        providerApiService: ProviderApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager
    ): OnlineOrderingRepository =
        OnlineOrderingRepositoryImpl(
            providerApiService,
            parrotLocalApiService,
            networkInteractor,
            posConfigManager,
            loggerManager
        )

    /**
     * Sixteen dependencies are forwarded positionally in exactly the declared order. Three of them
     * are repositories (discount usage, eater and service charge usage). It does not take
     * OrderSharedRepository itself, but the discount and service-charge repositories each hold the
     * one OrderSharedRepository singleton. Its instance is later passed into OrderLocalRepository.
     */
    @Provides
    @Singleton
    fun providesOrderDetailRepository(
        brandDao: BrandDao,
        orderDao: OrderDao,
        orderItemDao: OrderItemDao,
        orderPaymentDao: OrderPaymentDao,
        splitCheckDao: SplitCheckDao,
        discountUsageRepository: DiscountUsageRepository,
        eaterRepository: EaterRepository,
        serviceChargeUsageRepository: ServiceChargeUsageRepository,
        orderNotificationStatusDao: OrderNotificationStatusDao,
        taxItemUsageDao: TaxItemUsageDao,
        voidEventDao: VoidEventDao,
        courseMenuDao: CourseMenuDao,
        ordersLockDao: OrdersLockDao,
        dateManager: DateManager,
        resourceConverter: ResourceConverter,
        featureConfig: FeatureConfig,
    ): OrderDetailRepository = OrderDetailRepositoryImpl(
        brandDao,
        orderDao,
        orderItemDao,
        orderPaymentDao,
        splitCheckDao,
        discountUsageRepository,
        eaterRepository,
        serviceChargeUsageRepository,
        orderNotificationStatusDao,
        taxItemUsageDao,
        voidEventDao,
        courseMenuDao,
        ordersLockDao,
        dateManager,
        resourceConverter,
        featureConfig
    )

    /**
     * Thirty dependencies: the DAOs, eight repositories, OrderTaxes and the multi-cashier data
     * source. They are passed positionally, with taxUsageRepository placed before
     * kdsOrderItemRepository, the reverse of the parameter list, so the call follows the
     * implementation's constructor. CardRewardRepository, PaySessionLocalRepository and
     * TransferItemRepository take this repository, so none of its own dependencies may take any of
     * them.
     */
    @Provides
    @Singleton
    fun providesOrderLocalRepository(
        providerApiService: ProviderApiService,
        networkInteractor: NetworkInteractor,
        orderDao: OrderDao,
        orderItemDao: OrderItemDao,
        orderRetentionDao: OrderRetentionDao,
        orderPaymentDao: OrderPaymentDao,
        taxItemUsageDao: TaxItemUsageDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        userDao: UserDao,
        brandDao: BrandDao,
        courseMenuDao: CourseMenuDao,
        splitCheckDao: SplitCheckDao,
        ordersLockDao: OrdersLockDao,
        eaterRepository: EaterRepository,
        multiCashierDataSource: MultiCashierDataSource,
        discountUsageRepository: DiscountUsageRepository,
        orderDetailRepository: OrderDetailRepository,
        orderSharedRepository: OrderSharedRepository,
        permissionRepository: PermissionRepository,
        voidEventRepository: VoidEventRepository,
        serviceChargeUsageRepository: ServiceChargeUsageRepository,
        serviceAreaRepository: ServiceAreaRepository,
        orderNotificationStatusDao: OrderNotificationStatusDao,
        kdsOrderItemRepository: KdsOrderItemRepository,
        taxUsageRepository: TaxUsageRepository,
        orderTaxes: OrderTaxes,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
        resourceConverter: ResourceConverter
    ): OrderLocalRepository = OrderLocalRepositoryImpl(
        providerApiService,
        networkInteractor,
        orderDao,
        orderItemDao,
        orderRetentionDao,
        orderPaymentDao,
        taxItemUsageDao,
        serviceChargeUsageDao,
        userDao,
        brandDao,
        courseMenuDao,
        splitCheckDao,
        ordersLockDao,
        eaterRepository,
        multiCashierDataSource,
        discountUsageRepository,
        orderDetailRepository,
        orderSharedRepository,
        permissionRepository,
        voidEventRepository,
        serviceChargeUsageRepository,
        serviceAreaRepository,
        orderNotificationStatusDao,
        taxUsageRepository,
        kdsOrderItemRepository,
        orderTaxes,
        loggerManager,
        featureConfig,
        dateManager,
        resourceConverter
    )

    /**
     * Supplies OrderNotificationRepository; the word "Status" in the method name does not affect
     * the binding. It is built from the OrderNotificationStatusDao and DateManager.
     * OrderDetailRepository and OrderLocalRepository take that DAO directly instead.
     */
    @Provides
    @Singleton
    fun providesOrderNotificationStatusRepository(
        orderNotificationStatusDao: OrderNotificationStatusDao,
        dateManager: DateManager
    ): OrderNotificationRepository =
        OrderNotificationRepositoryImpl(orderNotificationStatusDao, dateManager)

    /**
     * Built from the local API service, network interactor, configuration and logging. Its
     * singleton is a dependency of providesOrderRetentionRepository.
     */
    @Provides
    @Singleton
    fun providesOrderPOSRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager
    ): OrderPOSRepository =
        OrderPOSRepositoryImpl(
            parrotLocalApiService,
            networkInteractor,
            posConfigManager,
            loggerManager
        )

    @Provides
    @Singleton
    fun providesOrderPrinterRepository(
        parrotLocalApiService: ParrotLocalApiService,
        parrotPrintApiService: ParrotPrintApiService,
        networkInteractor: NetworkInteractor,
        printInteractor: PrintInteractor,
        networkDeviceRepository: NetworkDeviceRepository,
        printersRepository: PrintersRepository,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        kitchenRelatedDao: KitchenRelatedDao,
        kitchenAreaDao: KitchenAreaDao,
        productDao: ProductDao,
        kitchenTicketRepository: KitchenTicketRepository,
        featureConfig: FeatureConfig,
        deviceManager: DeviceManager,
        resourceConverter: ResourceConverter,
        diagnosticRepository: DiagnosticRepository,
        orderDataSource: OrderDataSource,
        dateManager: DateManager,
        @PrintLoggerScope
        printLogger: ScopedLogger<PrintLogger.Method>,
        @Dispatcher.IoDispatcher ioDispatcher: CoroutineDispatcher
    ): OrderPrinterRepository =
        OrderPrinterRepositoryImpl(
            networkInteractor = networkInteractor,
            parrotLocalApi = parrotLocalApiService,
            parrotPrintApi = parrotPrintApiService,
            printInteractor = printInteractor,
            networkDeviceRepository = networkDeviceRepository,
            printersRepository = printersRepository,
            posConfigManager = posConfigManager,
            loggerManager = loggerManager,
            kitchenRelatedDao = kitchenRelatedDao,
            kitchenAreaDao = kitchenAreaDao,
            productDao = productDao,
            kitchenTicketRepository = kitchenTicketRepository,
            deviceManager = deviceManager,
            featureConfig = featureConfig,
            resourceConverter = resourceConverter,
            diagnosticRepository = diagnosticRepository,
            orderDataSource = orderDataSource,
            dateManager = dateManager,
            printLogger = printLogger,
            dispatcher = ioDispatcher
        )

    /**
     * Combines the retention and cashier-session DAOs with OrderPOSRepository,
     * OrderRetentionService and UserRepository. The first request therefore also builds the user,
     * time-clock and permission repositories behind UserRepository. Arguments follow the declared
     * order.
     */
    @Provides
    @Singleton
    fun providesOrderRetentionRepository(
        orderRetentionDao: OrderRetentionDao,
        cashierSessionDao: CashierSessionDao,
        networkInteractor: NetworkInteractor,
        parrotLocalApiService: ParrotLocalApiService,
        orderPOSRepository: OrderPOSRepository,
        orderRetentionService: OrderRetentionService,
        userRepository: UserRepository,
        loggerManager: LoggerManager,
        dateManager: DateManager
    ): OrderRetentionRepository = OrderRetentionRepositoryImpl(
        orderRetentionDao,
        cashierSessionDao,
        networkInteractor,
        parrotLocalApiService,
        orderPOSRepository,
        orderRetentionService,
        userRepository,
        loggerManager,
        dateManager
    )

    /**
     * Built only from DAOs, the network interactor, PayApiService and helpers, with no other
     * repository. That lets DiscountUsageRepository, ServiceChargeUsageRepository,
     * VoidEventRepository and OrderLocalRepository all depend on it without a cycle. Because it
     * takes PayApiService, its first request also runs providesPayApiService and fixes that
     * service's log flag.
     */
    @Provides
    @Singleton
    fun providesOrderSharedRepository(
        discountUsageDao: DiscountUsageDao,
        orderDao: OrderDao,
        orderItemDao: OrderItemDao,
        orderPaymentDao: OrderPaymentDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        cashierSessionDao: CashierSessionDao,
        networkInteractor: NetworkInteractor,
        payApiService: PayApiService,
        loggerManager: LoggerManager,
        dateManager: DateManager
    ): OrderSharedRepository = OrderSharedRepositoryImpl(
        discountUsageDao,
        orderDao,
        orderItemDao,
        orderPaymentDao,
        serviceChargeUsageDao,
        cashierSessionDao,
        networkInteractor,
        payApiService,
        loggerManager,
        dateManager
    )

    /**
     * Receives KdsOrderItemRepository, the same singleton passed to OrderLocalRepository, together
     * with ProviderApiService and the order and cashier-session DAOs. Arguments follow the
     * declared order.
     */
    @Provides
    @Singleton
    fun providesOrderSyncRepository(
        providerApiService: ProviderApiService,
        networkInteractor: NetworkInteractor,
        orderDao: OrderDao,
        cashierSessionDao: CashierSessionDao,
        loggerManager: LoggerManager,
        kdsOrderItemRepository: KdsOrderItemRepository,
        dateManager: DateManager
    ): OrderSyncRepository = OrderSyncRepositoryImpl(
        providerApiService,
        networkInteractor,
        orderDao,
        cashierSessionDao,
        loggerManager,
        kdsOrderItemRepository,
        dateManager
    )

    /**
     * OrderTaxes is a concrete class built directly rather than bound to an interface, so
     * injection requests must name OrderTaxes itself. It takes the tax, discount and
     * service-charge usage repositories and is in turn passed into OrderLocalRepository.
     */
    @Provides
    @Singleton
    fun providesOrderTaxes(
        loggerManager: LoggerManager,
        taxUsageRepository: TaxUsageRepository,
        discountUsageRepository: DiscountUsageRepository,
        serviceChargeUsageRepository: ServiceChargeUsageRepository,
        dateManager: DateManager
    ): OrderTaxes = OrderTaxes(
        loggerManager,
        taxUsageRepository,
        discountUsageRepository,
        serviceChargeUsageRepository,
        dateManager
    )

    /**
     * Supplies TableSettingRepository, whatever the method name says. The implementation takes
     * POSConfigManager second and the network interactor third, the reverse of the parameter list,
     * so the positional call reorders them.
     */
    @Provides
    @Singleton
    fun providesPOSConfigManagerRepository(
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
    ): TableSettingRepository =
        TableSettingsRepositoryImpl(parrotLocalApiService, posConfigManager, networkInteractor)

    /**
     * Builds the PayApiService by hand instead of through a constructor binding. It is a
     * singleton, so every repository that takes PayApiService shares one service. In this module
     * that means OrderSharedRepository, PayQrCodeRepository, PayCodeRepository and
     * PayTransactionRepository.
     */
    @Provides
    @Singleton
    fun providesPayApiService(
        posConfigManager: POSConfigManager
    ): PayApiService {
        // Read once, when the singleton is first requested. The service keeps that value, and
        // toggling server logs later does not change this instance.
        val logEnabled: Boolean = posConfigManager.getServerLogsEnabled()
        // ParrotApiSessionManager is referenced by name as an object rather than received as a
        // parameter, so this module cannot substitute another session manager for it.
        val sessionManager: ParrotApiSessionManager = ParrotApiSessionManager

        // The authenticator is built on the same session manager object that the interceptor below
        // receives.
        val authenticator = ParrotApiAuthenticator(sessionManager)
        // The one session manager is passed for both interceptor parameters, so it must satisfy
        // both parameter types and fills both roles at once.
        val interceptor = ParrotApiInterceptor(sessionManager, sessionManager)
        // Only the service property is returned; the PayApi wrapper is not kept in the graph.
        return PayApi(logEnabled, authenticator, interceptor).service
    }

    /**
     * Shares the PayApiService singleton and gets ParrotApiSessionManager and UserManager by
     * object reference, the same session-manager object the pay service was built with.
     */
    @Provides
    @Singleton
    fun providesPayQrCodeRepository(
        payApiService: PayApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
    ): PayQrCodeRepository =
        PayQrCodeRepositoryImpl(payApiService, networkInteractor, ParrotApiSessionManager, UserManager, posConfigManager)

    /**
     * Built like PayQrCodeRepository but also takes PayActivationCodeEvents, passed last in
     * position. The session manager and UserManager are again taken by object reference rather
     * than injected.
     */
    @Provides
    @Singleton
    fun providesPayCodeRepository(
        payApiService: PayApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        payActivationCodeEvents: PayActivationCodeEvents
    ): PayCodeRepository =
        PayCodeRepositoryImpl(
            payApiService,
            networkInteractor,
            ParrotApiSessionManager,
            UserManager,
            posConfigManager,
            payActivationCodeEvents
        )

    @Provides
    @Singleton
    fun providesPaySessionLocalRepository(
        orderLocalRepository: OrderLocalRepository,
        networkDeviceRepository: NetworkDeviceRepository,
        payLocalApiService: PayLocalApiService,
        networkInteractor: NetworkInteractor,
        userDao: UserDao,
        paySessionDao: PaySessionDao,
        paymentTypeNameDao: PaymentTypeNameDao,
        loggerManager: LoggerManager,
        posConfigManager: POSConfigManager,
        dateManager: DateManager,
        @QuickPaymentsLoggerScope
        quickPaymentsLogger: ScopedLogger<QuickPaymentsLogger.Method>
    ): PaySessionLocalRepository =
        PaySessionLocalRepositoryImpl(
            orderLocalRepository,
            networkDeviceRepository,
            payLocalApiService,
            networkInteractor,
            userDao,
            paySessionDao,
            paymentTypeNameDao,
            loggerManager,
            posConfigManager,
            dateManager,
            quickPaymentsLogger
        )

    /**
     * The constructor takes the network interactor, then NetworkDeviceRepository, then the
     * pay-session API service. That order differs from the parameter list, so the positional call
     * reorders them.
     */
    @Provides
    @Singleton
    fun providesPaySessionPOSRepository(
        paySessionApiService: ParrotLocalPaySessionApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        networkDeviceRepository: NetworkDeviceRepository,
        loggerManager: LoggerManager
    ): PaySessionPOSRepository =
        PaySessionPOSRepositoryImpl(
            networkInteractor,
            networkDeviceRepository,
            paySessionApiService,
            posConfigManager,
            loggerManager
        )

    /**
     * Built from PayApiService and the network interactor only, sharing the same pay service
     * singleton as the other pay repositories.
     */
    @Provides
    @Singleton
    fun providesPayTransactionRepository(
        payApiService: PayApiService,
        networkInteractor: NetworkInteractor
    ): PayTransactionRepository =
        PayTransactionRepositoryImpl(
            payApiService,
            networkInteractor
        )

    /**
     * Combines the local API service with the OrderDao, configuration and DeviceManager, forwarded
     * in declared order.
     */
    @Provides
    @Singleton
    fun providesPosInfoRepository(
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        orderDao: OrderDao,
        posConfigManager: POSConfigManager,
        deviceManager: DeviceManager,
    ): PosInfoRepository =
        PosInfoRepositoryImpl(parrotLocalApi, networkInteractor, orderDao, posConfigManager, deviceManager)

    /**
     * Named arguments map parrotLocalApi to the constructor's parrotLocalApiService. It depends on
     * CatalogRepository and the multi-cashier data source, and also on OrderDecorator and
     * MenuManager, which come from the ui and managers packages, so those need bindings of their
     * own.
     */
    @Provides
    @Singleton
    fun providesPreOrderRepository(
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        multiCashierDataSource: MultiCashierDataSource,
        catalogRepository: CatalogRepository,
        posConfigManager: POSConfigManager,
        orderDecorator: OrderDecorator,
        menuManager: MenuManager,
        dateManager: DateManager,
    ): PreOrderRepository =
        PreOrderRepositoryImpl(
            parrotLocalApiService = parrotLocalApi,
            networkInteractor = networkInteractor,
            multiCashierDataSource = multiCashierDataSource,
            catalogRepository = catalogRepository,
            posConfigManager = posConfigManager,
            orderDecorator = orderDecorator,
            menuManager = menuManager,
            dateManager = dateManager
        )

    @Provides
    @Singleton
    fun providesPrintRepository(
        @ApplicationContext context: Context,
        printTaskDataSource: PrintTaskDataSource,
        loggerManager: LoggerManager,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
        @PrintLoggerScope printLogger: ScopedLogger<PrintLogger.Method>
    ): PrintRepository = PrintRepositoryImpl(
        context,
        printTaskDataSource,
        loggerManager,
        featureConfig,
        dateManager,
        printLogger
    )

    @Provides
    @Singleton
    fun providesPrintersRepository(
        @ApplicationContext context: Context,
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        printersDao: PrintersDao,
        printTaskDao: PrintTaskDao,
        posConfigManager: POSConfigManager,
        networkInteractor: NetworkInteractor,
        printerResources: PrinterResources,
        printRepository: PrintRepository,
        featureConfig: FeatureConfig,
        dateManager: DateManager,
        @PrinterLoggerScope printerLogger: ScopedLogger<PrinterLogger.Method>
    ): PrintersRepository =
        PrintersRepositoryImpl(
            context,
            printersDao,
            printTaskDao,
            posConfigManager,
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            printerResources,
            printRepository,
            featureConfig,
            dateManager,
            printerLogger
        )

    /**
     * Built from the same mix as BrandRepository: both API services, the network interactor, a
     * DAO, the CacheImageryInteractor and POSConfigManager, forwarded in declared order.
     */
    @Provides
    @Singleton
    fun providesScreenImageRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        screenImageDao: ScreenImageDao,
        cacheImagery: CacheImageryInteractor,
        posConfigManager: POSConfigManager,
    ): ScreenImageRepository =
        ScreenImageRepositoryImpl(
            parrotApiService,
            parrotLocalApiService,
            networkInteractor,
            screenImageDao,
            cacheImagery,
            posConfigManager
        )

    /**
     * Depends on OrderSharedRepository. Its singleton is consumed by OrderDetailRepository,
     * OrderLocalRepository and OrderTaxes. It receives both the ServiceChargeDao catalog and the
     * ServiceChargeUsageDao.
     */
    @Provides
    @Singleton
    fun providesServiceChargeUsageRepository(
        serviceChargeDao: ServiceChargeDao,
        serviceChargeUsageDao: ServiceChargeUsageDao,
        orderSharedRepository: OrderSharedRepository,
        dateManager: DateManager
    ): ServiceChargeUsageRepository =
        ServiceChargeUsageRepositoryImpl(serviceChargeDao, serviceChargeUsageDao, orderSharedRepository, dateManager)

    @Provides
    @Singleton
    fun providesSessionRepository(
        @ApplicationContext context: Context,
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        appDatabase: AppDatabase,
        posConfigManager: POSConfigManager,
        userManager: UserManager,
        @CacheDir cacheDir: File
    ): SessionRepository =
        SessionRepositoryImpl(
            context,
            parrotLocalApi,
            networkInteractor,
            appDatabase,
            posConfigManager,
            userManager,
            cacheDir
        )

    /**
     * Takes both API services, the network interactor and POSConfigManager, forwarded positionally
     * in declared order.
     */
    @Provides
    @Singleton
    fun providesSettingsRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
    ): SettingsRepository =
        SettingsRepositoryImpl(parrotApiService, parrotLocalApiService, networkInteractor, posConfigManager)

    /**
     * Takes a FirebaseStorage instance from the graph, together with the network interactor and
     * logging. Its binding is not declared in this module.
     */
    @Provides
    @Singleton
    fun providesStoreRepository(
        networkInteractor: NetworkInteractor,
        storage: FirebaseStorage,
        loggerManager: LoggerManager,
    ): StoreRepository =
        StoreRepositoryImpl(networkInteractor, storage, loggerManager)

    /**
     * Built from twenty-seven data sources plus the Context, AnalyticsManager and LoggerManager,
     * all positional. posVersionDataSource is declared before tracking and loggerManager but
     * passed after them, so the call follows the SyncRepositoryImpl constructor. Check each
     * position against that constructor when adding a source.
     */
    @Provides
    @Singleton
    fun providesSyncRepository(
        @ApplicationContext context: Context,
        orderPaymentDataSource: OrderPaymentDataSource,
        discountUsageDataSource: DiscountUsageDataSource,
        serviceChargeUsageDataSource: ServiceChargeUsageDataSource,
        splitCheckDataSource: SplitCheckDataSource,
        orderOnlineDataSource: OrderOnlineDataSource,
        voidEventDataSource: VoidEventDataSource,
        cashierDataSource: CashierDataSource,
        transferItemDataSource: TransferItemDataSource,
        cashMovementDataSource: CashMovementDataSource,
        closingSummaryDataSource: ClosingSummaryDataSource,
        orderDataSource: OrderDataSource,
        orderItemDataSource: OrderItemDataSource,
        orderTaxDataSource: OrderTaxDataSource,
        kitchenTicketDataSource: KitchenTicketDataSource,
        eaterDataSource: EaterDataSource,
        deliveryEventDataSource: DeliveryEventDataSource,
        firestoreEventDataSource: FirestoreEventDataSource,
        posVersionDataSource: PosVersionDataSource,
        tracking: AnalyticsManager,
        loggerManager: LoggerManager,
        timeClockDataSource: TimeClockDataSource,
        cashierConciliationDataSource: CashierConciliationDataSource,
        orderRetentionDataSource: OrderRetentionDataSource,
        kdsCommandDataSource: KdsCommandDataSource,
        kdsOrderItemDataSource: KdsOrderItemDataSource,
        syncUpdateTimeDataSource: SyncUpdateTimeDataSource,
        cashSessionDataSource: CashSessionDataSource,
        cashSessionConciliationDataSource: CashSessionConciliationDataSource
    ): SyncRepository =
        SyncRepositoryImpl(
            context,
            orderPaymentDataSource,
            discountUsageDataSource,
            serviceChargeUsageDataSource,
            splitCheckDataSource,
            orderOnlineDataSource,
            voidEventDataSource,
            cashierDataSource,
            transferItemDataSource,
            cashMovementDataSource,
            closingSummaryDataSource,
            orderDataSource,
            orderItemDataSource,
            orderTaxDataSource,
            kitchenTicketDataSource,
            eaterDataSource,
            deliveryEventDataSource,
            firestoreEventDataSource,
            tracking,
            loggerManager,
            posVersionDataSource,
            timeClockDataSource,
            cashierConciliationDataSource,
            orderRetentionDataSource,
            kdsCommandDataSource,
            kdsOrderItemDataSource,
            syncUpdateTimeDataSource,
            cashSessionDataSource,
            cashSessionConciliationDataSource
        )

    /**
     * Supplies TaxUsageRepository from the TaxDao catalog, the TaxItemUsageDao and DateManager.
     * Its singleton goes to OrderTaxes and OrderLocalRepository.
     */
    @Provides
    @Singleton
    fun providesTaxItemUsageRepository(
        taxDao: TaxDao,
        taxItemUsageDao: TaxItemUsageDao,
        dateManager: DateManager
    ): TaxUsageRepository =
        TaxUsageRepositoryImpl(taxDao, taxItemUsageDao, dateManager)

    /**
     * TaxRepository is imported from the io.dradazo.parrot_pos.repositories package rather than
     * domain.repositories. It is built from the remote API service, the network interactor and the
     * TaxDao.
     */
    @Provides
    @Singleton
    fun providesTaxRepository(
        parrotApiService: ParrotApiService,
        networkInteractor: NetworkInteractor,
        taxDao: TaxDao,
    ): TaxRepository =
        TaxRepositoryImpl(parrotApiService, networkInteractor, taxDao)

    /**
     * Forwarded in declared order. The TimeClockRepository singleton is also passed into
     * UserRepository, which additionally receives the TimeClockDao directly.
     */
    @Provides
    @Singleton
    fun providesTimeClockRepository(
        networkInteractor: NetworkInteractor,
        parrotLocalApiService: ParrotLocalApiService,
        timeClockDao: TimeClockDao,
        posConfigManager: POSConfigManager,
        featureConfig: FeatureConfig,
        dateManager: DateManager
    ): TimeClockRepository =
        TimeClockRepositoryImpl(
            networkInteractor,
            parrotLocalApiService,
            timeClockDao,
            posConfigManager,
            featureConfig,
            dateManager
        )

    @Provides
    fun providesTimeZoneApiService(
        posConfigManager: POSConfigManager
    ): TimeZoneApiService {
        // Read at the moment of injection, so each new service reflects the current flag value.
        val logEnabled: Boolean = posConfigManager.getServerLogsEnabled()
        // Only the flag is passed; no session authenticator or interceptor is attached, unlike the
        // pay and version-update services.
        return TimeZoneApi(logEnabled).service
    }

    /**
     * The implementation's constructor starts with UserRepository, so the positional call reorders
     * the declared parameters. Taking UserRepository and CatalogRepository means both are built
     * before this repository.
     */
    @Provides
    @Singleton
    fun providesTipReportRepository(
        networkInteractor: NetworkInteractor,
        parrotLocalApiService: ParrotLocalApiService,
        userRepository: UserRepository,
        tipReportDao: TipReportDao,
        catalogRepository: CatalogRepository
    ): TipReportRepository =
        TipReportRepositoryImpl(
            userRepository,
            parrotLocalApiService,
            networkInteractor,
            tipReportDao,
            catalogRepository
        )

    /**
     * Supplies StoreConfigRepository even though the method name mentions tips. It is built from
     * POSConfigManager and the UserDao.
     */
    @Provides
    @Singleton
    fun providesTipsRepository(
        posConfigManager: POSConfigManager,
        userDao: UserDao
    ): StoreConfigRepository =
        StoreConfigRepositoryImpl(posConfigManager, userDao)

    /**
     * Depends on OrderLocalRepository, so the full order graph is built first. Arguments are
     * forwarded positionally in declared order.
     */
    @Provides
    @Singleton
    fun providesTransferItemRepository(
        parrotLocalAPIService: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        transferItemDao: TransferItemDao,
        orderLocalRepository: OrderLocalRepository,
        dateManager: DateManager,
    ): TransferItemRepository =
        TransferItemRepositoryImpl(
            parrotLocalAPIService,
            networkInteractor,
            transferItemDao,
            orderLocalRepository,
            dateManager
        )

    /**
     * The constructor takes the UserFingerprintDao first and the remote API service fourth, so the
     * positional call differs from the declared order.
     */
    @Provides
    @Singleton
    fun providesUserFingerprintRepository(
        parrotLocalApi: ParrotLocalApiService,
        networkInteractor: NetworkInteractor,
        userFingerprintDao: UserFingerprintDao,
        parrotApiService: ParrotApiService,
        posConfigManager: POSConfigManager
    ): UserFingerprintRepository =
        UserFingerprintRepositoryImpl(
            userFingerprintDao,
            networkInteractor,
            parrotLocalApi,
            parrotApiService,
            posConfigManager
        )

    /**
     * Thirteen dependencies passed positionally. userFingerprintDao is declared fifth but passed
     * eleventh, after the time-clock dependencies, so the call follows the UserRepositoryImpl
     * constructor. It receives both PermissionDao and PermissionRepository, and both TimeClockDao
     * and TimeClockRepository. OrderRetentionRepository and TipReportRepository depend on it.
     */
    @Provides
    @Singleton
    fun providesUserRepository(
        parrotApiService: ParrotApiService,
        parrotLocalApiService: ParrotLocalApiService,
        permissionDao: PermissionDao,
        userDao: UserDao,
        userFingerprintDao: UserFingerprintDao,
        permissionsRepository: PermissionRepository,
        networkInteractor: NetworkInteractor,
        posConfigManager: POSConfigManager,
        loggerManager: LoggerManager,
        timeClockDao: TimeClockDao,
        timeClockRepository: TimeClockRepository,
        fingerprintVerifyManager: FingerprintVerifyManager,
        featureConfig: FeatureConfig
    ): UserRepository =
        UserRepositoryImpl(
            parrotApiService,
            parrotLocalApiService,
            permissionDao,
            userDao,
            permissionsRepository,
            networkInteractor,
            posConfigManager,
            loggerManager,
            timeClockDao,
            timeClockRepository,
            userFingerprintDao,
            fingerprintVerifyManager,
            featureConfig
        )

    /**
     * Unscoped like the time-zone service: each injection of VersionUpdateApiService runs this
     * method and builds a fresh VersionUpdateApi.
     */
    @Provides
    fun providesVersionUpdateApiService(
        posConfigManager: POSConfigManager
    ): VersionUpdateApiService {
        // Read at injection time, so each instance reflects the flag as it stands then.
        val logEnabled: Boolean = posConfigManager.getServerLogsEnabled()
        // Unlike the time-zone service, these requests get a ParrotApiVersionInterceptor built on
        // the shared session-manager object.
        return VersionUpdateApi(logEnabled, ParrotApiVersionInterceptor(ParrotApiSessionManager)).service
    }

    /**
     * Built from the VoidEventDao, OrderSharedRepository, PermissionRepository and DateManager, in
     * declared order. Its singleton is passed into OrderLocalRepository, so it must never take
     * OrderLocalRepository itself.
     */
    @Provides
    @Singleton
    fun providesVoidEventRepository(
        voidEventDao: VoidEventDao,
        orderSharedRepository: OrderSharedRepository,
        permissionRepository: PermissionRepository,
        dateManager: DateManager
    ): VoidEventRepository =
        VoidEventRepositoryImpl(
            voidEventDao,
            orderSharedRepository,
            permissionRepository,
            dateManager
        )
}
