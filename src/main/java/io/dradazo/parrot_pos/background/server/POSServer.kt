/*
 * Runs an embedded Ktor server on Netty that exposes this POS's repositories over HTTP on port
 * 8080 and HTTPS on port 8443 to other devices on the local network. start builds the engine
 * environment, and its module block calls configureModules. configureModules installs the plugins
 * and then calls module, which registers every route in a single routing block. Each request
 * passes through the HTTPS redirect (image paths excepted), the POSContext feature configured with
 * the header names and INTERCEPTOR_WHITELIST, and then its route; StatusPages turns thrown
 * exceptions into 400 or 500 responses. stop only works after start, because start assigns the
 * lateinit engine.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.http.HttpStatusCode
import io.ktor.serialization.gson.gson
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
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
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.util.pipeline.PipelineContext
import io.opentelemetry.instrumentation.ktor.v2_0.KtorServerTelemetry
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.security.SslCredentials
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.PayActivationCodePayload
import io.dradazo.local_comm.domain.requests.VerifyPayActivationCodeData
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
import io.dradazo.parrot_pos.domain.pay.PayCodeVerifyResult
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

/**
 * Most dependencies are public vals because route handlers receive this@POSServer and read
 * repositories from it. Private ones are used only inside this class: to configure plugins, to
 * build the TLS connector, or to pass to route-group extension functions. Adding a repository for
 * a new handler that takes the server means adding a public constructor parameter here.
 */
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
    // Holds the scope given to start so other code in the module can reach it. It stays null until
    // start has run.
    internal var serverCoroutineScope: CoroutineScope? = null
    // Passed to the engine environment as its log, so Ktor's own messages go through this logger
    // and not through Timber.
    private val logger: Logger = LoggerFactory.getLogger(POSServer::class.java.simpleName)
    // Assigned only in start, so calling stop before start throws
    // UninitializedPropertyAccessException.
    private lateinit var engine: NettyApplicationEngine

    // Runs once, when the engine builds its application, through the module block in start.
    // Plugins are installed before any route is added. Routes registered by module therefore pass
    // through all of these plugins.
    private fun configureModules(application: Application, imagesBaseDir: String) {
        // Request and response bodies are (de)serialized as JSON by Gson. Any Date field is
        // formatted with DATE_FORMAT, whose Z pattern writes the zone offset in RFC 822 form such
        // as -0600, with no colon.
        application.install(ContentNegotiation) {
            gson {
                setDateFormat(DATE_FORMAT)
            }
        }

        // Tracing is installed only when LogKitFactory returns an OpenTelemetry instance. When it
        // returns null, the server runs without request telemetry and nothing else changes.
        LogKitFactory.getOpenTelemetry()?.let { openTelemetry ->
            application.install(KtorServerTelemetry) {
                setOpenTelemetry(openTelemetry)
            }
        }

        // Plain requests arriving on the 8080 connector are redirected to the HTTPS connector.
        // sslPort must stay equal to the port set on the sslConnector in start, or redirected
        // clients land on a closed port.
        application.install(HttpsRedirect) {
            // The port to redirect to. By default 443, the default HTTPS port.
            sslPort = 8443
            // 301 Moved Permanently, or 302 Found redirect.
            permanentRedirect = true
            // Image requests are served over plain HTTP without redirect.
            exclude { call -> call.request.path().startsWith("/images/") }
        }

        // The feature is configured with INTERCEPTOR_WHITELIST, the X-User and X-Authorized-By
        // header names, the header provider and the config, logger and feature objects passed into
        // this server. Renaming a header constant changes what this feature is told to read.
        application.install(POSContext.Feature) {
            whitelist = INTERCEPTOR_WHITELIST
            userHeader = POS_HEADER_X_USER
            authorizedByHeader = POS_HEADER_X_AUTHORIZED_BY
            headersProvider = posHeaderProvider
            posConfigManager = this@POSServer.posConfigManager
            loggerManager = this@POSServer.loggerManager
            featureConfig = this@POSServer.featureConfig
        }
        // The header value is evaluated once, when the plugin is installed. If the role in
        // posConfigManager changes after start, responses keep the old X-Role until the server is
        // started again.
        application.install(DefaultHeaders) {
            header(POS_HEADER_X_ROLE, posConfigManager.role.name)
        }

        // A ServerException, such as the ones verifyPayCodeHandler throws, becomes a 400 whose
        // body is built by createError from the exception's message and code.
        application.install(StatusPages) {
            exception<ServerException> { call, cause ->
                call.respond(HttpStatusCode.BadRequest, createError(cause.message, cause.code))
            }
            // Any other exception becomes a 500 whose body is only the message text. If the
            // message is null, an empty string is sent.
            exception<Throwable> { call, cause ->
                call.respond(HttpStatusCode.InternalServerError, cause.message.orEmpty())
            }
        }
        // Routes are added last so that every route is covered by the plugins installed above.
        module(application, imagesBaseDir)
    }

    // Handlers come in several shapes: functions that take this@POSServer, classes called as
    // (this, it), classes called through handle(this), functions that take only the pipeline
    // context, and route-group extensions that receive just the repositories they need. The same
    // path can map to different handlers by HTTP verb.
    private fun module(application: Application, imagesBaseDir: String) {
        application.routing {
            get("/health") { healthHandler(this@POSServer) }
            get("/brands/") { BrandsListHandler(this@POSServer)(this, it) }
            get("/brands/{brand_id}/all_menus") { MenusByBrandRoute(this@POSServer).handle(this) }
            get("/brands/{brand_id}/menus") { brandMenusHandler(this@POSServer) }
            get("/menus") { LocalMenusRoute(this@POSServer).handle(this) }
            get("menus/{menu_id}/categories") { menuCategoriesHandler(this@POSServer) }
            get("menus/{menu_id}/categories/{category_id}/products") { respondProducts(this@POSServer) }
            get("products/{product_id}/modifier_groups") { ModifiersHandler(this@POSServer).handle(this) }
            get("/brand/{brand_id}/") { brandHandler(this@POSServer) }
            get("/brand/{brand_id}/promotionalImg/") { brandPromotionalImgHandler(this@POSServer) }
            get("/cashiers/movement/tip_payment") { cashierTipPaymentHandler(this@POSServer) }
            get("/cashier/{cashier_session_id}/{owner_id}/tip_report") { TipReportHandler(this@POSServer)(this, it) }
            get("/cashier/{cashier_session_id}/{owner_id}/{end_date}/tip_report_by_date") {
                GetTipReportHandler(this@POSServer)(this, it)
            }
            get("/order_retention/{cashier_id}/{owner_id}/{cash_movement_id}/tips_paid") {
                GetTipsPaidHandler(this@POSServer)(this, it)
            }
            get("/order_retention/{order_id}/has_tips_paid") { orderHasTipsPaidHandler(this@POSServer) }
            get("/order_retention/users/{cashier_id}") { orderRetentionUsersHandler(this@POSServer) }
            // POST and GET share this path. It is listed exactly in INTERCEPTOR_WHITELIST, as are
            // /network_devices/all and /network_devices/pos.
            post("/network_devices") { postNetworkDevicesHandler(this@POSServer) }
            get("/network_devices") { getNetworkDevicesHandler(this@POSServer) }
            get("/network_devices/all") { networkDevicesAllHandler(this@POSServer) }
            // POST, DELETE and GET on /network_devices/pay go to three separate handler classes,
            // each built fresh per request with this server.
            post("/network_devices/pay") { CreatePayNetworkDeviceHandler(this@POSServer)(this, it) }
            delete("/network_devices/pay") { DeletePayNetworkDeviceHandler(this@POSServer)(this, it) }
            get("/network_devices/pay") { ListPayNetworkDevicesHandler(this@POSServer)(this, it) }
            // The device's serial number is taken from the path rather than from the body.
            put("/network_devices/{serialNumber}/pay") { putNetworkDevicePayHandler(this@POSServer) }
            // Both pay-code routes are handled by private functions of this class, and both paths
            // are listed in INTERCEPTOR_WHITELIST.
            post("/network_devices/pay/code/generate") { generatePayCodeHandler(this@POSServer) }
            post("/network_devices/pay/code/verify") { verifyPayCodeHandler(this@POSServer) }
            get("/network_devices/pos") { networkDevicesPosHandler(this@POSServer) }
            get("/pay_device_quick_payments/{pos_id}") { QuickPaymentCheckRoute(this@POSServer).handle(this) }
            get("/discounts") { DiscountListRoute(this@POSServer).handle(this) }
            get("/discount/{discount_id}") { DiscountByIdRoute(this@POSServer).handle(this) }
            get("/discounts/{discount_title}") { DiscountByTitleRoute(this@POSServer).handle(this) }
            // These route functions receive only the pipeline context, not this server, so they
            // reach their data some other way than the server's repositories.
            delete("/discount_usages/{discount_id}") { RemoveDiscountRoute(this) }
            get("/card_reward/{applied_to}/exists") { CardRewardAppliedToExistsRoute(this) }
            get("/card_reward/{applied_to}") { CardRewardAppliedToRoute(this) }
            post("/order/updateCardRewards") { UpdateCardRewardRoute(this) }
            get("/eaters") { EaterByPhoneNumberRoute(this) }
            post("/eaters/") { CreateEaterHandler(this@POSServer).handle(this) }
            get("/eaters/{eater_id}") { GetEaterHandler(this@POSServer).handle(this) }
            post("/order_items/{order_item_id}/void") { VoidOrderItemHandler(this@POSServer).handle(this) }
            post("/order_items/transfer/") { TransferItemsHandler(this@POSServer).handle(this) }
            get("/orders/{order_id}/delivery") { getOrderDeliveryHandler(this@POSServer) }
            post("/orders/{order_id}/delivery") { postOrderDeliveryHandler(this@POSServer) }
            post("/order_payments/{order_payment_id}/void") { voidOrderPaymentHandler(this@POSServer) }
            post("/services_charges/{service_charge_id}/void") { voidServiceChargeHandler(this@POSServer) }
            get("/order_type_names/") { orderTypeNamesHandler(this@POSServer) }
            get("/order_type/order_type_names/") { orderTypeOrderTypeNamesHandler(this@POSServer) }
            get("/orders/") { ordersHandler(this@POSServer) }
            get("/orders/pay/") { handlePayOrders(this) }
            // Creating and updating an order share the /orders path and are told apart only by
            // POST versus PUT.
            post("/orders") { handleCreateOrder(this) }
            put("/orders") { handleUpdateOrder(this) }
            // The print paths are whitelisted, so they answer before the POSContext checks that
            // apply to other routes.
            post("/orders/print/") { PrintOrderRoute(this@POSServer).handle(this) }
            post("/orders/route-to-print/") { RouteToPrintRoute(this@POSServer).handle(this) }
            post("/orders/{order_id}/mark_as_printed") { markOrderPrintedRoute(this) }
            get("/orders/unseen_count") { countUnseenOrdersRoute(this) }
            get("/orders/{order_id}") { orderDetailRoute(this) }
            put("/orders/unlock") { unlockOrderRoute(this) }
            post("/orders/{order_id}/mark_as_seen") { markOrderSeenRoute(this) }
            post("/orders/mark_as_seen/") { markOrdersAsSeenHandler(this@POSServer) }
            post("/orders/{order_id}/cancel") { cancelOrderHandler(this@POSServer) }
            post("/orders/{order_id}/payments") { orderPaymentsHandler(this@POSServer) }
            post("/orders/{order_id}/payment/update_change") { updateChangeHandler(this@POSServer) }
            post("/orders/{order_id}/update_state") { updateOrderStateHandler(this@POSServer) }
            post("/orders/{order_id}/void") { voidOrderHandler(this@POSServer) }
            post("/orders/update/validate") { validateOrderUpdateHandler(this@POSServer) }
            post("/order/{order_id}/ready_for_pickup") { localOrderReadyForPickup(this) }
            get("/order_report/") { localOrderSearch(this) }
            get("/order_report_count/") { localOrderSearchCount(this) }
            get("/orders_without_retention/") { localOrdersByCashier(this) }
            get("/order_charged_payments/") { localOrderById(this) }
            get("/payment_type_names") { respondLocalPaymentTypeNames(this@POSServer) }
            get("/payment_foreign_type_names") { respondForeignPaymentTypes(this@POSServer) }
            get("/pay_payment_enabled") { respondParrotPayEnabled(this@POSServer) }
            get("/printers/use-legacy-print") { respondUseLegacyKitchen(this@POSServer) }
            get("/void_reasons") { respondVoidReasons(this) }
            get("/services_charges") { respondServiceCharges(this) }
            get("/cash-movement-reasons/") { respondCashMovementReasons(this) }
            get("/kitchen_ticket_config/") { respondKitchenTicketConfig(this) }
            get("/edit_after_print/") { respondDisableEditAfterPrint(this) }
            get("/group_order_items/") { GroupItemsTicketConfigHandler(this@POSServer).handle(this) }
            get("/print_separations_together/") { PrintSeparationsTogetherHandler(this@POSServer).handle(this) }
            get("/kitchen-areas/") { KitchenAreasHandler(this@POSServer).handle(this) }
            get("/service_areas/") { ServiceAreasHandler(this@POSServer).handle(this) }
            get("/area_tables/") { respondAreaTablesByArea(this@POSServer, it) }
            get("/all_area_tables/") { respondAllAreaTables(this@POSServer, it) }
            // Creating, cancelling and listing split checks use separate paths. The handlers also
            // receive the route's it value.
            post("/split-checks/") { respondCreateSplitChecks(this@POSServer, it) }
            post("/split-checks/cancel/") { respondCancelSplitCheck(this@POSServer, it) }
            get("/split-checks/") { respondSplitChecksByOrderId(this@POSServer, it) }
            get("/cashier_settings/") { cashierSettingsHandler(this@POSServer) }
            post("/retention_settings/") { retentionSettingsHandler(this@POSServer) }
            put("/cashier_settings/update_shift_closing/") { updateShiftClosingHandler(this@POSServer) }
            put("/order-notification/{order_id}/update-status/") {
                updateOrderNotificationStatusHandler(this@POSServer)
            }
            get("/store_table_settings") { storeTableSettingsRoute(this) }
            get("/version_code") { statusCodeRoute(this) }
            get("/pos-data-by-user/") { posDataUserRoute(this) }
            get("/time/") { currentDateRoute(this) }
            post("/tip_report/{cashier_id}/update_retired") { tipReportUpdateRoute(this) }
            get("/order_retention/{cashier_id}/{owner_id}/tips_paid") {
                tipsPaidRoute(this)
            }
            post("/order_retention/") { orderRetentionRoute(this) }
            get("/full_menu/") { brandsRoute(this) }
            get("/full_menu/{brandId}/{userId}/{orderTypeId}") { menuRoute(this) }
            get("/full_menu/addFavorite/{menuId}/{productId}/{userId}/") { addFavoriteHandler(this@POSServer) }
            get("/full_menu/removeFavorite/{menuId}/{productId}/{userId}/") { removeFavoriteHandler(this@POSServer) }
            // /event maps POST to create, GET to read the last pay event, and DELETE to remove all
            // pay events.
            post("/event") { CreateEventPayHandler(this@POSServer)(this, it) }
            get("/event") { ReadLastPayEventHandler(this@POSServer)(this, it) }
            delete("/event") { DeleteAllPayEventsHandler(this@POSServer)(this, it) }
            // PUT is used here for creation, so clients must send PUT and not POST to these two
            // paths.
            put("/transfer_item") { CreateTransferItemHandler(this@POSServer)(this, it) }
            put("/kitchen_ticket") { CreateKitchenTicketHandler(this@POSServer)(this, it) }
            get("/kitchen_ticket/{orderId}") { kitchenTicketHandler(this@POSServer) }
            get("/time-clock/user-last-record/{userId}") { userLastRecordHandler(this@POSServer) }
            // Records for one user are created in a batch. The user id comes from the path.
            post("/time-clock/batch-creation/{userId}") { batchCreationHandler(this@POSServer) }
            get("/time-clock/users-last-record/") { usersLastRecordHandler(this@POSServer) }
            get("/time-clock/enable") { respondLocalEnableTimeClock(this@POSServer) }
            get("/time-clock/settings") { respondLocalTimeClockSettings(this@POSServer) }
            get("/pos-info/") { respondMyPosInfo(this@POSServer) }
            get("/pre-order/") { respondLocalPreOrder(this@POSServer) }
            get("/brand/provider") { respondBrandProviders(this@POSServer) }
            get("/pos-status/") { respondPosStatus(this@POSServer) }

            // Route groups added as extensions receive only their own dependencies, not this
            // server.
            paySessionRoutes(paySessionLocalRepository)
            userPermissionRoutes(userRepository, userFingerprintRepository)
            get("/screen-images/") { LocalScreenImagesHandler(this@POSServer)(this, it) }
            get("/screen-images/settings/") { LocalDualScreenHandler(this@POSServer)(this, it) }
            // The image routes are rooted at the directory handed to start. Their /images/ paths
            // skip the HTTPS redirect and are covered by an /images/ entry in the whitelist.
            imagesRoutes(imagesBaseDir = imagesBaseDir)
            // DELETE /clear runs the local logout handler.
            delete("/clear") { LocalLogoutHandler(this@POSServer)(this, it) }
            // This path is whitelisted, so a sync notice is accepted through the same rule that
            // applies to the other listed paths.
            post("/localSync/") { NotifyRefreshHandler(this@POSServer)(this, it) }
            get("/area_table/") { LocalServiceAreaHandler(this@POSServer)(this, it) }
            get("/all_service_area/") { AllServiceAreasHandler(this@POSServer)(this, it) }
            get("/validateSplit/") { ValidateSplitHandler(this@POSServer)(this, it) }
            get("/area_table/table") { TableViewHandler(this@POSServer)(this, it) }
            post("/order/join_orders") { JoinOrderHandler(this@POSServer)(this, it) }
            get("/initial_sync_kds") { GetStoreHandler(this@POSServer)(this, it) }
            get("/store-info") { GetStoreInfoHandler(this@POSServer)(this, it) }
            // KDS device registration comes before the KDS route group. Both appear in the
            // whitelist as /network_devices/kds and the /kds… entries.
            post("/network_devices/kds") { CreateKdsNetworkDeviceHandler(this@POSServer)(this, it) }
            // These four route groups each receive only the repositories or data sources they use.
            kdsRoutes(kdsRequestProcessorRepository, kdsItemUpdateRepository)
            catalogRoutes(catalogVersionDataSource, userFingerprintDataSource)
            mainNetworkRoutes(settingsRepository)
            multiCashierRoutes(multiCashierDataSource, cashierReportRepository)
        }
    }

    // start stores the scope, builds an environment with two connectors, sizes Netty's thread
    // groups from the CPU count, and starts without blocking. The images directory is passed
    // through to configureModules, which runs later, when the engine builds its application.
    fun start(scope: CoroutineScope, imagesBaseDir: String) {
        serverCoroutineScope = scope
        val environment = applicationEngineEnvironment {
            // The caller's scope context is combined with the environment's parent context. The
            // scope's Job then parents the server's coroutines, so cancelling that scope also
            // cancels work running under the server.
            parentCoroutineContext = scope.coroutineContext + parentCoroutineContext
            log = logger
            // Plain HTTP connector. Apart from image paths, HttpsRedirect answers its requests
            // with a redirect to 8443.
            connector {
                port = 8080
            }
            // The passwords are supplied as lambdas that return fresh char arrays. They are read
            // when the TLS connector needs them, not copied here.
            sslConnector(
                keyStore = sslCredentials.keyStore,
                keyAlias = sslCredentials.keyAlias,
                keyStorePassword = { sslCredentials.keyPassword.toCharArray() },
                privateKeyPassword = { sslCredentials.privateKeyPassword.toCharArray() }
            ) {
                // Must match sslPort in the HttpsRedirect configuration.
                port = 8443
                keyStorePath = sslCredentials.keyStoreFile
            }
            // Runs when the engine creates the application, so plugin installation and routing
            // happen at server start, not when start builds this environment.
            module {
                configureModules(this, imagesBaseDir)
            }
        }
        // With 2 cores, 2*2=4 is raised to 8 for the connection and worker groups, and 2*4=8 is
        // raised to 16 for the call group. With 6 cores the sizes are 12, 12 and 24. With 10 cores
        // they cap at 16, 16 and 32.
        val availableProcessors = Runtime.getRuntime().availableProcessors()

        // Connection group
        val connectionGroupSize = (availableProcessors * 2).coerceIn(8, 16)

        // Worker group
        val workerGroupSize = (availableProcessors * 2).coerceIn(8, 16)

        // Call group: threads that process HTTP requests
        val callGroupSize = (availableProcessors * 4).coerceIn(16, 32)

        // Logs the computed sizes once per start, so the thread configuration actually used on a
        // device can be read from its logs.
        Timber.i("POSServer starting with cores=$availableProcessors, " +
                "connectionGroupSize=$connectionGroupSize, " +
                "workerGroupSize=$workerGroupSize, " +
                "callGroupSize=$callGroupSize")

        // shareWorkGroup set to false keeps connection accepting and request I/O on separate
        // thread groups, sized as computed above.
        val server = embeddedServer(
            Netty,
            environment = environment, configure = {
                this.connectionGroupSize = connectionGroupSize
                this.workerGroupSize = workerGroupSize
                this.callGroupSize = callGroupSize

                // Separate thread groups for connections and workers
                shareWorkGroup = false
            }
        )
        // The engine is saved before it starts, so stop can reach it even while startup is still
        // in progress.
        engine = server
        // wait = false returns right after startup, so the calling thread is not blocked for the
        // server's lifetime.
        server.start(wait = false)
    }

    // Ktor's stop takes a grace period and a timeout in milliseconds. With 1 and 1, in-flight
    // calls get almost no time to finish before the engine shuts down.
    fun stop() {
        engine.stop(1, 1)
    }

    /** Makes a new activation code for a pay device; the code shows on this POS. */
    private suspend fun PipelineContext<Unit, ApplicationCall>.generatePayCodeHandler(server: POSServer) {
        // Any value generateCode returns is not sent. The device only gets an acknowledgement and
        // must learn the code another way before calling verify.
        server.payCodeRepository.generateCode()
        call.respond(createAckResponse())
    }

    /** Checks the activation code a pay device sends; a match answers with the session payload. */
    private suspend fun PipelineContext<Unit, ApplicationCall>.verifyPayCodeHandler(server: POSServer) {
        // The JSON body is parsed by Gson into VerifyPayActivationCodeData. A malformed body
        // throws, and StatusPages then answers with a 500.
        val request = call.receive<VerifyPayActivationCodeData>()
        // Exactly one of three results is handled. Only Verified produces a success body. The two
        // failures are thrown so StatusPages turns them into a 400.
        when (val result = server.payCodeRepository.verifyCode(request.code)) {
            is PayCodeVerifyResult.Verified ->
                call.respond(createSingleResponse(PayActivationCodePayload(result.sessionPayload)))
            // Exceeded attempts and a wrong code use different error strings, so a device can tell
            // whether it may retry. Each string is passed as both the message and the code of the
            // BadRequest.
            PayCodeVerifyResult.AttemptsExceeded ->
                throw ServerException.BadRequest(PAY_CODE_ATTEMPTS_EXCEEDED_ERROR, PAY_CODE_ATTEMPTS_EXCEEDED_ERROR)
            PayCodeVerifyResult.Rejected ->
                throw ServerException.BadRequest(PAY_CODE_MISMATCH_ERROR, PAY_CODE_MISMATCH_ERROR)
        }
    }

    // Header names and error strings are shared between plugin setup and the pay-code handlers.
    // The whitelist is internal so other code in the module can read it.
    companion object {
        /**
         * Used by Gson for every Date in request and response bodies, so clients must send and
         * parse this exact layout.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * Header names handed to POSContext and DefaultHeaders. X-Role is written on every
         * response.
         */
        private const val POS_HEADER_X_USER = "X-User"
        private const val POS_HEADER_X_AUTHORIZED_BY = "X-Authorized-By"
        private const val POS_HEADER_X_ROLE = "X-Role"
        /**
         * These strings reach clients as the error message and code of a 400 response, so changing
         * them changes what devices receive.
         */
        private const val PAY_CODE_MISMATCH_ERROR = "code_mismatch"
        private const val PAY_CODE_ATTEMPTS_EXCEEDED_ERROR = "code_attempts_exceeded"
        /**
         * The paths passed to POSContext as its whitelist. Some entries end in .+ or .* and so are
         * written in pattern form for families of paths, such as images or KDS items. The others
         * are written as single literal paths.
         */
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
            "/pay_device_quick_payments/.*",
            // A secondary's onboarding asks these before anyone has signed in on it.
            "/pos-info/",
            "/multiCashier/getCashRegisters",
            "/main_network"
        )
    }
}
