package io.dradazo.parrot_pos.background.server

import io.ktor.http.HttpStatusCode
import io.ktor.serialization.gson.gson
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.engine.applicationEngineEnvironment
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.defaultheaders.DefaultHeaders
import io.ktor.server.plugins.httpsredirect.HttpsRedirect
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.request.path
import io.ktor.server.response.respond
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.opentelemetry.instrumentation.ktor.v2_0.KtorServerTelemetry
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.security.SslCredentials
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.parrot_pos.background.server.routes.catalogRoutes
import io.dradazo.parrot_pos.background.server.routes.imagesRoutes
import io.dradazo.parrot_pos.background.server.routes.kdsRoutes
import io.dradazo.parrot_pos.background.server.routes.mainNetworkRoutes
import io.dradazo.parrot_pos.background.server.routes.multiCashierRoutes
import io.dradazo.parrot_pos.background.server.routes.paySessionRoutes
import io.dradazo.parrot_pos.background.server.routes.userPermissionRoutes
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.UserFingerprintDataSource
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.MenuRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.domain.repositories.TransferItemRepository
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsRequestProcessorRepository
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayCodeRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository
import io.dradazo.parrot_pos.domain.repositories.pay.StoreConfigRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SessionRepository
import kotlinx.coroutines.CoroutineScope
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

class POSServer(
    private val posHeaderProvider: ServerHeadersProvider,
    val brandRepository: BrandRepository,
    val catalogRepository: CatalogRepository,
    val discountUsageRepository: DiscountUsageRepository,
    val eaterRepository: EaterRepository,
    val menuRepository: MenuRepository,
    val orderDetailRepository: OrderDetailRepository,
    val orderLocalRepository: OrderLocalRepository,
    val orderPrinterRepository: OrderPrinterRepository,
    val userRepository: UserRepository,
    val printersRepository: PrintersRepository,
    val networkDeviceRepository: NetworkDeviceRepository,
    val kitchenAreaRepository: KitchenAreaRepository,
    val serviceAreaRepository: ServiceAreaRepository,
    val settingsRepository: SettingsRepository,
    val posConfigManager: POSConfigManager,
    val splitCheckRepository: SplitCheckRepository,
    val orderNotificationLocalRepository: OrderNotificationRepository,
    val tableSettingsRepository: TableSettingRepository,
    val tipReportRepository: TipReportRepository,
    val menuViewRepository: MenuViewRepository,
    val eventPayRepository: EventPayRepository,
    val transferItemRepository: TransferItemRepository,
    val kitchenTicketRepository: KitchenTicketRepository,
    val timeClockRepository: TimeClockRepository,
    val storeConfigRepository: StoreConfigRepository,
    private val paySessionLocalRepository: PaySessionLocalRepository,
    val screenImageRepository: ScreenImageRepository,
    val sessionManager: SessionRepository,
    private val userFingerprintRepository: UserFingerprintRepository,
    val deliveryPaymentInformationRepository: DeliveryPaymentInformationRepository,
    val posInfoRepository: PosInfoRepository,
    val preOrderRepository: PreOrderRepository,
    val brandProviderRepository: BrandProviderRepository,
    val orderRetentionRepository: OrderRetentionRepository,
    val cardRewardRepository: CardRewardRepository,
    val autoRefreshRepository: AutoRefreshRepository,
    val areaTableViewRepository: AreaTableViewRepository,
    private val kdsRequestProcessorRepository: KdsRequestProcessorRepository,
    private val kdsItemUpdateRepository: KdsItemUpdateRepository,
    private val catalogVersionDataSource: CatalogVersionDataSource,
    private val userFingerprintDataSource: UserFingerprintDataSource,
    private val sslCredentials: SslCredentials,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    val dateManager: DateManager,
    private val multiCashierDataSource: MultiCashierDataSource,
    val cashierReportRepository: CashierReportRepository,
    val payCodeRepository: PayCodeRepository,
) {
    private var serverCoroutineScope: CoroutineScope? = null
    private val logger: Logger = LoggerFactory.getLogger(POSServer::class.java.simpleName)
    private lateinit var engine: NettyApplicationEngine

    private fun configureModules(application: Application, imagesBaseDir: String) {
        application.install(ContentNegotiation) {
            gson {
                setDateFormat(DATE_FORMAT)
            }
        }

        LogKitFactory.getOpenTelemetry()?.let { openTelemetry ->
            application.install(KtorServerTelemetry) {
                setOpenTelemetry(openTelemetry)
            }
        }

        application.install(HttpsRedirect) {
            // The port to redirect to. By default 443, the default HTTPS port.
            sslPort = 8443
            // 301 Moved Permanently, or 302 Found redirect.
            permanentRedirect = true
            // Image requests are served over plain HTTP without redirect.
            exclude { call -> call.request.path().startsWith("/images/") }
        }

        application.install(POSContext.Feature) {
            whitelist = INTERCEPTOR_WHITELIST
            userHeader = POS_HEADER_X_USER
            authorizedByHeader = POS_HEADER_X_AUTHORIZED_BY
            headersProvider = posHeaderProvider
            posConfigManager = this@POSServer.posConfigManager
            loggerManager = this@POSServer.loggerManager
            featureConfig = this@POSServer.featureConfig
        }
        application.install(DefaultHeaders) {
            header(POS_HEADER_X_ROLE, posConfigManager.getRole().name)
        }

        application.install(StatusPages) {
            exception<ServerException> { call, cause ->
                call.respond(HttpStatusCode.BadRequest, cause.message.orEmpty())
            }
            exception<Throwable> { call, cause ->
                call.respond(HttpStatusCode.InternalServerError, cause.message.orEmpty())
            }
        }
        module(application, imagesBaseDir)
    }

    private fun module(application: Application, imagesBaseDir: String) {
        application.routing {
            get("/health") { healthHandler(this@POSServer) }
            get("/brands/") { brandsHandler(this@POSServer) }
            get("/brands/{brand_id}/all_menus") { brandAllMenusHandler(this@POSServer) }
            get("/brands/{brand_id}/menus") { brandMenusHandler(this@POSServer) }
            get("/menus") { menusHandler(this@POSServer) }
            get("menus/{menu_id}/categories") { menuCategoriesHandler(this@POSServer) }
            get("menus/{menu_id}/categories/{category_id}/products") { menuCategoryProductsHandler(this@POSServer) }
            get("products/{product_id}/modifier_groups") { productModifierGroupsHandler(this@POSServer) }
            get("/brand/{brand_id}/") { brandHandler(this@POSServer) }
            get("/brand/{brand_id}/promotionalImg/") { brandPromotionalImgHandler(this@POSServer) }
            get("/cashiers/movement/tip_payment") { cashierTipPaymentHandler(this@POSServer) }
            get("/cashier/{cashier_session_id}/{owner_id}/tip_report") { cashierTipReportHandler(this@POSServer) }
            get("/cashier/{cashier_session_id}/{owner_id}/{end_date}/tip_report_by_date") {
                cashierTipReportByDateHandler(this@POSServer)
            }
            get("/order_retention/{cashier_id}/{owner_id}/{cash_movement_id}/tips_paid") {
                orderRetentionTipsPaidHandler(this@POSServer)
            }
            get("/order_retention/{order_id}/has_tips_paid") { orderHasTipsPaidHandler(this@POSServer) }
            get("/order_retention/users/{cashier_id}") { orderRetentionUsersHandler(this@POSServer) }
            post("/network_devices") { postNetworkDevicesHandler(this@POSServer) }
            get("/network_devices") { getNetworkDevicesHandler(this@POSServer) }
            get("/network_devices/all") { networkDevicesAllHandler(this@POSServer) }
            post("/network_devices/pay") { postNetworkDevicesPayHandler(this@POSServer) }
            delete("/network_devices/pay") { deleteNetworkDevicesPayHandler(this@POSServer) }
            get("/network_devices/pay") { getNetworkDevicesPayHandler(this@POSServer) }
            put("/network_devices/{serialNumber}/pay") { putNetworkDevicePayHandler(this@POSServer) }
            post("/network_devices/pay/code/generate") { generatePayCodeHandler(this@POSServer) }
            post("/network_devices/pay/code/verify") { verifyPayCodeHandler(this@POSServer) }
            get("/network_devices/pos") { networkDevicesPosHandler(this@POSServer) }
            get("/pay_device_quick_payments/{pos_id}") { payDeviceQuickPaymentsHandler(this@POSServer) }
            get("/discounts") { discountsHandler(this@POSServer) }
            get("/discount/{discount_id}") { discountHandler(this@POSServer) }
            get("/discounts/{discount_title}") { discountByTitleHandler(this@POSServer) }
            delete("/discount_usages/{discount_id}") { deleteDiscountUsageHandler(this@POSServer) }
            get("/card_reward/{applied_to}/exists") { cardRewardExistsHandler(this@POSServer) }
            get("/card_reward/{applied_to}") { cardRewardHandler(this@POSServer) }
            post("/order/updateCardRewards") { updateCardRewardsHandler(this@POSServer) }
            get("/eaters") { eatersHandler(this@POSServer) }
            post("/eaters/") { postEatersHandler(this@POSServer) }
            get("/eaters/{eater_id}") { eaterHandler(this@POSServer) }
            post("/order_items/{order_item_id}/void") { voidOrderItemHandler(this@POSServer) }
            post("/order_items/transfer/") { transferOrderItemHandler(this@POSServer) }
            get("/orders/{order_id}/delivery") { getOrderDeliveryHandler(this@POSServer) }
            post("/orders/{order_id}/delivery") { postOrderDeliveryHandler(this@POSServer) }
            post("/order_payments/{order_payment_id}/void") { voidOrderPaymentHandler(this@POSServer) }
            post("/services_charges/{service_charge_id}/void") { voidServiceChargeHandler(this@POSServer) }
            get("/order_type_names/") { orderTypeNamesHandler(this@POSServer) }
            get("/order_type/order_type_names/") { orderTypeOrderTypeNamesHandler(this@POSServer) }
            get("/orders/") { ordersHandler(this@POSServer) }
            get("/orders/pay/") { ordersPayHandler(this@POSServer) }
            post("/orders") { postOrdersHandler(this@POSServer) }
            put("/orders") { putOrdersHandler(this@POSServer) }
            post("/orders/print/") { printOrdersHandler(this@POSServer) }
            post("/orders/route-to-print/") { routeToPrintHandler(this@POSServer) }
            post("/orders/{order_id}/mark_as_printed") { markAsPrintedHandler(this@POSServer) }
            get("/orders/unseen_count") { unseenCountHandler(this@POSServer) }
            get("/orders/{order_id}") { orderHandler(this@POSServer) }
            put("/orders/unlock") { unlockOrdersHandler(this@POSServer) }
            post("/orders/{order_id}/mark_as_seen") { markOrderAsSeenHandler(this@POSServer) }
            post("/orders/mark_as_seen/") { markOrdersAsSeenHandler(this@POSServer) }
            post("/orders/{order_id}/cancel") { cancelOrderHandler(this@POSServer) }
            post("/orders/{order_id}/payments") { orderPaymentsHandler(this@POSServer) }
            post("/orders/{order_id}/payment/update_change") { updateChangeHandler(this@POSServer) }
            post("/orders/{order_id}/update_state") { updateOrderStateHandler(this@POSServer) }
            post("/orders/{order_id}/void") { voidOrderHandler(this@POSServer) }
            post("/orders/update/validate") { validateOrderUpdateHandler(this@POSServer) }
            post("/order/{order_id}/ready_for_pickup") { readyForPickupHandler(this@POSServer) }
            get("/order_report/") { orderReportHandler(this@POSServer) }
            get("/order_report_count/") { orderReportCountHandler(this@POSServer) }
            get("/orders_without_retention/") { ordersWithoutRetentionHandler(this@POSServer) }
            get("/order_charged_payments/") { orderChargedPaymentsHandler(this@POSServer) }
            get("/payment_type_names") { paymentTypeNamesHandler(this@POSServer) }
            get("/payment_foreign_type_names") { paymentForeignTypeNamesHandler(this@POSServer) }
            get("/pay_payment_enabled") { payPaymentEnabledHandler(this@POSServer) }
            get("/printers/use-legacy-print") { legacyPrintHandler(this@POSServer) }
            get("/void_reasons") { voidReasonsHandler(this@POSServer) }
            get("/services_charges") { servicesChargesHandler(this@POSServer) }
            get("/cash-movement-reasons/") { cashMovementReasonsHandler(this@POSServer) }
            get("/kitchen_ticket_config/") { kitchenTicketConfigHandler(this@POSServer) }
            get("/edit_after_print/") { editAfterPrintHandler(this@POSServer) }
            get("/group_order_items/") { groupOrderItemsHandler(this@POSServer) }
            get("/print_separations_together/") { printSeparationsTogetherHandler(this@POSServer) }
            get("/kitchen-areas/") { kitchenAreasHandler(this@POSServer) }
            get("/service_areas/") { serviceAreasHandler(this@POSServer) }
            get("/area_tables/") { areaTablesHandler(this@POSServer) }
            get("/all_area_tables/") { allAreaTablesHandler(this@POSServer) }
            post("/split-checks/") { postSplitChecksHandler(this@POSServer) }
            post("/split-checks/cancel/") { cancelSplitChecksHandler(this@POSServer) }
            get("/split-checks/") { splitChecksHandler(this@POSServer) }
            get("/cashier_settings/") { cashierSettingsHandler(this@POSServer) }
            post("/retention_settings/") { retentionSettingsHandler(this@POSServer) }
            put("/cashier_settings/update_shift_closing/") { updateShiftClosingHandler(this@POSServer) }
            put("/order-notification/{order_id}/update-status/") {
                updateOrderNotificationStatusHandler(this@POSServer)
            }
            get("/store_table_settings") { storeTableSettingsHandler(this@POSServer) }
            get("/version_code") { versionCodeHandler() }
            get("/pos-data-by-user/") { posDataByUserHandler(this@POSServer) }
            get("/time/") { timeHandler(this@POSServer) }
            post("/tip_report/{cashier_id}/update_retired") { updateTipReportRetiredHandler(this@POSServer) }
            get("/order_retention/{cashier_id}/{owner_id}/tips_paid") {
                orderRetentionTipsPaidByOwnerHandler(this@POSServer)
            }
            post("/order_retention/") { postOrderRetentionHandler(this@POSServer) }
            get("/full_menu/") { fullMenuHandler(this@POSServer) }
            get("/full_menu/{brandId}/{userId}/{orderTypeId}") { fullMenuByBrandHandler(this@POSServer) }
            get("/full_menu/addFavorite/{menuId}/{productId}/{userId}/") { addFavoriteHandler(this@POSServer) }
            get("/full_menu/removeFavorite/{menuId}/{productId}/{userId}/") { removeFavoriteHandler(this@POSServer) }
            post("/event") { postEventHandler(this@POSServer) }
            get("/event") { getEventHandler(this@POSServer) }
            delete("/event") { deleteEventHandler(this@POSServer) }
            put("/transfer_item") { putTransferItemHandler(this@POSServer) }
            put("/kitchen_ticket") { putKitchenTicketHandler(this@POSServer) }
            get("/kitchen_ticket/{orderId}") { kitchenTicketHandler(this@POSServer) }
            get("/time-clock/user-last-record/{userId}") { userLastRecordHandler(this@POSServer) }
            post("/time-clock/batch-creation/{userId}") { batchCreationHandler(this@POSServer) }
            get("/time-clock/users-last-record/") { usersLastRecordHandler(this@POSServer) }
            get("/time-clock/enable") { timeClockEnableHandler(this@POSServer) }
            get("/time-clock/settings") { timeClockSettingsHandler(this@POSServer) }
            get("/pos-info/") { posInfoHandler(this@POSServer) }
            get("/pre-order/") { preOrderHandler(this@POSServer) }
            get("/brand/provider") { brandProviderHandler(this@POSServer) }
            get("/pos-status/") { posStatusHandler(this@POSServer) }

            paySessionRoutes(paySessionLocalRepository)
            userPermissionRoutes(userRepository, userFingerprintRepository)
            get("/screen-images/") { screenImagesHandler(this@POSServer) }
            get("/screen-images/settings/") { screenImagesSettingsHandler(this@POSServer) }
            imagesRoutes(imagesBaseDir = imagesBaseDir)
            delete("/clear") { clearHandler(this@POSServer) }
            post("/localSync/") { localSyncHandler(this@POSServer) }
            get("/area_table/") { areaTableHandler(this@POSServer) }
            get("/all_service_area/") { allServiceAreaHandler(this@POSServer) }
            get("/validateSplit/") { validateSplitHandler(this@POSServer) }
            get("/area_table/table") { areaTableTableHandler(this@POSServer) }
            post("/order/join_orders") { joinOrdersHandler(this@POSServer) }
            get("/initial_sync_kds") { initialSyncKdsHandler(this@POSServer) }
            get("/store-info") { storeInfoHandler(this@POSServer) }
            post("/network_devices/kds") { kdsNetworkDevicesHandler(this@POSServer) }
            kdsRoutes(kdsRequestProcessorRepository, kdsItemUpdateRepository)
            catalogRoutes(catalogVersionDataSource, userFingerprintDataSource)
            mainNetworkRoutes(settingsRepository)
            multiCashierRoutes(multiCashierDataSource, cashierReportRepository)
        }
    }

    fun start(scope: CoroutineScope, imagesBaseDir: String) {
        serverCoroutineScope = scope
        val environment = applicationEngineEnvironment {
            parentCoroutineContext = scope.coroutineContext + parentCoroutineContext
            log = logger
            connector {
                port = 8080
            }
            sslConnector(
                keyStore = sslCredentials.getKeyStore(),
                keyAlias = sslCredentials.getKeyAlias(),
                keyStorePassword = { sslCredentials.getKeyPassword().toCharArray() },
                privateKeyPassword = { sslCredentials.getPrivateKeyPassword().toCharArray() }
            ) {
                port = 8443
                keyStorePath = sslCredentials.getKeyStoreFile()
            }
            module {
                configureModules(this, imagesBaseDir)
            }
        }
        val availableProcessors = Runtime.getRuntime().availableProcessors()

        // Connection group
        val connectionGroupSize = (availableProcessors * 2).coerceIn(8, 16)

        // Worker group
        val workerGroupSize = (availableProcessors * 2).coerceIn(8, 16)

        // Call group: threads that process HTTP requests
        val callGroupSize = (availableProcessors * 4).coerceIn(16, 32)

        Timber.i("POSServer starting with cores=$availableProcessors, " +
                "connectionGroupSize=$connectionGroupSize, " +
                "workerGroupSize=$workerGroupSize, " +
                "callGroupSize=$callGroupSize")

        val server = embeddedServer(
            Netty,
            environment = environment, block = {
                this.connectionGroupSize = connectionGroupSize
                this.workerGroupSize = workerGroupSize
                this.callGroupSize = callGroupSize

                // Separate thread groups for connections and workers
                shareWorkGroup = false
            }
        )
        engine = server
        server.start(wait = false)
    }

    fun stop() {
        engine.stop(1, 1)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val POS_HEADER_X_USER = "X-User"
        private const val POS_HEADER_X_AUTHORIZED_BY = "X-Authorized-By"
        private const val POS_HEADER_X_ROLE = "X-Role"
        private const val PAY_CODE_MISMATCH_ERROR = "code_mismatch"
        private const val PAY_CODE_ATTEMPTS_EXCEEDED_ERROR = "code_attempts_exceeded"
        internal val INTERCEPTOR_WHITELIST = listOf(
            "/health",
            "/users/login_pin",
            "/users/login_fingerprint",
            "/network_devices",
            "/orders/print/",
            "/orders/route-to-print/",
            "/printers/use-legacy-print",
            "/pos-data-by-user/",
            "/images/.+",
            "/version_code",
            "/permissions/check",
            "/network_devices/pay",
            "/network_devices/pay/code/generate",
            "/network_devices/pay/code/verify",
            "/localSync/",
            "/initial_sync_kds",
            "/store-info",
            "/network_devices/kds",
            "/kitchen-areas/",
            "/kdsItems/.*",
            "/kdsCommands/.*",
            "/kdsFilters/.*",
            "/catalog/notify/",
            "/network_devices/all",
            "/network_devices/pos",
            "/pay_device_quick_payments/.*"
        )
    }
}
