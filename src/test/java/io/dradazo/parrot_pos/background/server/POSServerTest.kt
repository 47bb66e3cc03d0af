/*
 * Starts a POSServer whose dependencies are real repositories over the in-memory LocalStore or
 * proxy fakes, on the fixed ports 8080 and 8443, and calls it over loopback as a secondary, a KDS
 * or a pay session client would. setUp builds the server, waits for both ports to be free and
 * starts it in scope; tearDown stops it, cancels the scope and closes the database. Requests go
 * through the local_comm clients, set up by localApi through ApiManager, or through https, which
 * trusts the keystore read from filesDir. Results are checked both in responses and in the main
 * POS's own tables.
 */
package io.dradazo.parrot_pos.background.server

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.security.SslCredentialsImpl
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.local_comm.network.MainHealthInterceptor
import io.dradazo.local_comm.domain.requests.CreateCashierData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentRequest
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.CreateOrderRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.local_comm.domain.requests.UpdateOrderItemData
import io.dradazo.local_comm.domain.requests.UpdateOrderRequest
import io.dradazo.local_comm.domain.requests.UpdateOrderStateRequest
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.local_comm.services.ParrotLocalPaySessionApi
import io.dradazo.local_comm.domain.entities.PaySessionStatus
import io.dradazo.local_comm.domain.requests.pay_session.POSCreatePaySessionRequest
import io.dradazo.local_comm.domain.requests.CreateEventPayRequest
import io.dradazo.parrot_pos.data.repositories.pay.EventPayRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.pay.PaySessionLocalRepositoryImpl
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.parrot_pos.data.LocalStore
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.item
import io.dradazo.parrot_pos.data.OrderTotalsTest.Companion.newOrder
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBRetentionType
import io.dradazo.parrot_pos.database.TransactionProviderImpl
import io.dradazo.parrot_pos.database.enum_classes.DBAvailability
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBKdsDevice
import io.dradazo.parrot_pos.database.models.DBNetworkDevice
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState
import io.dradazo.parrot_pos.data.repositories.kds.KdsItemUpdateRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.KdsRequestProcessorRepositoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsCommonDeviceRequestHandler
import io.dradazo.parrot_pos.data.repositories.kds.handler.factory.KdsDeviceHandlerFactoryImpl
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.NonExpoKdsDeviceUpdateStrategy
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactoryImpl
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.prefs_storage.PrefsStorage
import java.io.File
import java.math.BigDecimal
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.security.Security
import java.util.Date
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main POS's local server, built and started as POSService builds and starts it (HTTP 8080,
 * HTTPS 8443 with the keystore shipped in the assets), answers over loopback: the health check,
 * the refusal of a request without the POS headers, a secondary reading the menu and creating,
 * extending and paying an order through the local_comm client (stored in the main POS's in-memory
 * database, [LocalStore]), a secondary opening its cashier in the main POS's cash session, a KDS
 * reading its kitchen items and finishing its command, a secondary reading the latest pay event,
 * and a pay session opened and closed through the pay session client.
 */
@RunWith(RobolectricTestRunner::class)
class POSServerTest {

    /**
     * The server runs in this scope; SupervisorJob keeps one failed child from cancelling the
     * others, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var context: Context
    private lateinit var server: POSServer
    private lateinit var store: LocalStore

    /**
     * The user the header provider resolves for user-42, the X-User most tests send; a secondary's
     * cashier is checked to be started by this id.
     */
    private val cashier = DBUser(
        "user-42", "caja@example.com", "Ana", "Pérez", null, null, false,
        DBRetentionType.values().first(), 0.0, false, Date()
    )
    /**
     * The only menu the fake menu repository returns from localGetMenus.
     */
    private val menu = DBMenu(
        "menu-1", Date(), "AVAILABLE", "Comida", listOf("POS"), 1, "brand-1", null, "SKU-1"
    )

    @Before
    fun setUp() {
        // BKS keystores come from the BouncyCastle provider; it is added only once, as providers
        // are registered for the whole process and setUp runs before each test.
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        context = ApplicationProvider.getApplicationContext()
        store = LocalStore()
        // A clock fixed at setup time, shared by the KDS request handler and the KDS update
        // strategy.
        val kdsDates = fake<io.dradazo.core.managers.DateManager>("getCurrentDate" to Date())
        // The server and the pay session repository share this manager, which answers the role as
        // MAIN and the license as valid; any other call throws.
        val posConfigManager = fake<io.dradazo.parrot_pos.managers.POSConfigManager>(
            "getRole" to POSRole.MAIN, "roleValue" to POSRole.MAIN, "isLicenseValid" to true
        )
        // Besides the header provider and FeatureConfig, only the order repository, the pay event
        // and pay session repositories, the two KDS repositories, the SSL credentials and the
        // cashier data source are real; the rest are fakes, strict unless built with strict =
        // false.
        server = POSServer(
            posHeaderProvider = object : ServerHeadersProvider {
                // Resolves an X-User id to one of the two known users; any other id gives null.
                override suspend fun user(userId: String) = listOf(cashier, store.waiter).find { it.id == userId }
            },
            brandRepository = fake(), catalogRepository = fake(), discountUsageRepository = fake(),
            eaterRepository = fake(), menuRepository = fake("localGetMenus" to listOf(menu)),
            orderDetailRepository = fake(), orderLocalRepository = store.orders,
            orderPrinterRepository = fake(), userRepository = fake(), printersRepository = fake(),
            networkDeviceRepository = fake(), kitchenAreaRepository = fake(),
            serviceAreaRepository = fake(), settingsRepository = fake(),
            posConfigManager = posConfigManager, splitCheckRepository = fake(),
            orderNotificationLocalRepository = fake(), tableSettingsRepository = fake(),
            tipReportRepository = fake(), menuViewRepository = fake(),
            eventPayRepository = EventPayRepositoryImpl(store.db.appEventDao(), fake(), fake()),
            transferItemRepository = fake(), kitchenTicketRepository = fake(),
            timeClockRepository = fake(), storeConfigRepository = fake(),
            paySessionLocalRepository = PaySessionLocalRepositoryImpl(
                store.orders, fake(), fake(), fake(), store.db.userDao(), store.db.paySessionDao(),
                store.db.paymentTypeNameDao(), fake(strict = false), posConfigManager, fake("getCurrentDate" to Date()),
                ScopedLogger(QuickPaymentsLogger, fake(strict = false))
            ), screenImageRepository = fake(),
            sessionManager = fake(), userFingerprintRepository = fake(),
            deliveryPaymentInformationRepository = fake(), posInfoRepository = fake(),
            preOrderRepository = fake(), brandProviderRepository = fake(),
            orderRetentionRepository = fake(), cardRewardRepository = fake(),
            autoRefreshRepository = fake(), areaTableViewRepository = fake(),
            kdsRequestProcessorRepository = KdsRequestProcessorRepositoryImpl(
                fake(strict = false), store.db.kdsDeviceDao(), KdsDeviceHandlerFactoryImpl(
                    object : KdsCommonDeviceRequestHandler.Factory {
                        // Each create builds a new handler over the store's cashier source and KDS
                        // tables.
                        override fun create() = KdsCommonDeviceRequestHandler(
                            store.cashier, store.db.kdsOrderCommandDao(), store.db.kdsOrderItemDao(),
                            store.db.orderItemDao(), fake(strict = false), kdsDates
                        )
                    },
                    fake()
                )
            ),
            kdsItemUpdateRepository = KdsItemUpdateRepositoryImpl(
                fake(strict = false), store.db.kdsOrderItemDao(), store.db.kdsOrderCommandDao(), store.db.kdsDeviceDao(),
                fake(strict = false), kdsDates, KdsUpdateStrategyFactoryImpl(
                    object : NonExpoKdsDeviceUpdateStrategy.Factory {
                        // Each create builds a new non-expo update strategy over the same KDS
                        // tables and fixed clock.
                        override fun create() = NonExpoKdsDeviceUpdateStrategy(
                            store.db.kdsDeviceDao(), store.db.kdsOrderItemDao(), store.db.kdsOrderCommandDao(), kdsDates
                        )
                    },
                    fake()
                ),
                TransactionProviderImpl(store.db)
            ),
            catalogVersionDataSource = fake(), userFingerprintDataSource = fake(),
            sslCredentials = SslCredentialsImpl(context.filesDir, context.assets),
            loggerManager = fake(strict = false), featureConfig = FeatureConfig(),
            dateManager = fake("getCurrentDate" to Date()), multiCashierDataSource = store.cashier,
            cashierReportRepository = fake(), payCodeRepository = fake(),
        )
        // The ports are fixed: an app started by another test (its POSService) may still be letting them go.
        val end = System.currentTimeMillis() + 60_000
        // A port counts as taken while a ServerSocket cannot bind it; the loop checks 8080 and
        // 8443 every 250 ms for up to 60 seconds, then starts the server either way.
        while (listOf(8080, 8443).any { runCatching { java.net.ServerSocket(it).close() }.isFailure } && System.currentTimeMillis() < end) Thread.sleep(250)
        // https() later reads ktor_keystore.bks from this same filesDir, so requests are made only
        // after start.
        server.start(scope, context.filesDir.path)
    }

    @After
    fun tearDown() {
        // The server stops before its scope is cancelled and before the database its routes use is
        // closed.
        server.stop()
        scope.cancel()
        store.db.close()
    }

    @Test
    fun healthAnswersOverHttpsAndPlainHttpIsRedirected() {
        val health = https("/health")
        assertEquals(200, health.responseCode)
        // The role is reported twice, in the X-Role header and in the JSON body.
        assertEquals("MAIN", health.getHeaderField("X-Role"))
        assertTrue(health.inputStream.reader().readText().contains("\"role\":\"MAIN\""))

        val plain = URL("http://127.0.0.1:8080/health").openConnection() as HttpURLConnection
        // Redirects are not followed, so the 301 and its Location, the same path on 8443, are what
        // get checked.
        plain.instanceFollowRedirects = false
        assertEquals(301, plain.responseCode)
        assertEquals("https://127.0.0.1:8443/health", plain.getHeaderField("Location"))
    }

    @Test
    fun aRequestWithoutThePosHeadersIsRefused() {
        val menus = https("/menus")
        // /menus needs the POS headers, and a request without X-User is answered with 400.
        assertEquals(400, menus.responseCode)
        // For a status of 400 or more HttpURLConnection gives the body through errorStream;
        // inputStream would throw.
        assertTrue(menus.errorStream.reader().readText().contains("Missing X-User"))
    }

    @Test
    fun aSecondaryReadsTheMenuThroughTheLocalClient() {
        val response = runBlocking { localApi(cashier.id).getMenus() }

        // The menu comes from the fake repository's localGetMenus answer, compared as (id, name)
        // pairs.
        assertEquals(listOf("menu-1" to "Comida"), response.data.map { it.id to it.name })
    }

    @Test
    fun aSecondaryCreatesAnOrderAddsAnItemAndPaysItOnTheMainPos() = runBlocking {
        // The order is created under this cashier session, whose starting amount is 50000.
        val cashierSession = store.openCashier(startingAmount = 50000)
        val api = localApi(store.waiter.id)

        val created = api.createOrder(
            null, CreateOrderRequest(newOrder("orden-9", cashierSession.id, store, listOf(item("i-1", "Tacos", 30000))), "POS")
        ).data
        // One taco item at 30000 cents gives a total of 30000.
        assertEquals(30000, created.total)

        // The stored item's createdAt is sent back unchanged for i-1; i-2 is new, so it gets the
        // current time.
        val tacos = store.db.orderItemDao().filterByOrder("orden-9").single()
        // The update sends the whole item list along with the version that createOrder returned.
        val updated = api.updateOrder(null, UpdateOrderRequest(UpdateOrderData(
            orderId = created.id, orderType = created.orderType, orderTypeName = "Comer aquí",
            orderTypeNameId = "comer-aqui", tabName = created.tabName, specialInstructions = null, eaterData = null,
            discountUsageData = null, servicesChargesData = null, cardRewardsData = null,
            itemsData = listOf(updateItem("i-1", "Tacos", 30000, tacos.createdAt), updateItem("i-2", "Agua", 4500, Date())),
            ownerId = store.waiter.id, ownerName = "Ana López", areaTableId = null, areaTableName = null,
            serviceAreaId = null, serviceAreaName = null, customersCount = 2, editorId = store.waiter.id,
            editorName = "Ana López", state = "OPEN", courseMenuData = null, version = created.version
        ))).data
        // 30000 for the tacos plus 4500 for the water gives 34500.
        assertEquals(34500, updated.total)

        // One cash payment of exactly 34500 pays the order in full.
        val payments = api.createOrderPayments(created.id, CreateOrderPaymentRequest(listOf(
            CreateOrderPaymentData(
                state = "CHARGED", source = CreateOrderPaymentSource.POS, paymentType = "CASH",
                paymentTypeName = "Efectivo", paymentTypeNameId = "cash", amount = 34500, tip = 0,
                currencyCode = "MXN", splitCheckId = null, referenceId = null
            )
        ))).data
        assertEquals(listOf(34500), payments.map { it.amount })
        // The state change to FINISHED goes through the same client; its response is not checked.
        api.updateState(null, created.id, UpdateOrderStateRequest("FINISHED", null, null))

        // The main POS's own database holds the two items, the payment and the closed order.
        val stored = store.db.orderDao().getById("orden-9")!!
        assertEquals(DBOrderState.FINISHED, stored.state)
        // remaining 0 shows the payment covered the whole total.
        assertEquals(0, stored.remaining)
        assertEquals(listOf("Agua", "Tacos"), store.db.orderItemDao().filterByOrder("orden-9").map { it.name }.sorted())
        // The payment shows up as a single cash movement of 34500 in the cashier's session.
        assertEquals(listOf(34500), store.db.cashMovementViewDao().filterByCashier(listOf(cashierSession.id)).map { it.amount })
    }

    @Test
    fun aPaySessionOpensAndClosesOnTheMainPos() = runBlocking {
        // Called only for the ApiManager settings it makes (address, port, name, role and user);
        // the client it returns is not used.
        localApi(cashier.id)
        val api = ParrotLocalPaySessionApi(
            addLogs = false, context = context, port = 8443, storeUuid = "store-7", canceledLicenseInterceptor = null
        ).service

        // Opens a session for terminal-3 and orden-5 with amount 250.00 and tip 25.00; a new
        // session comes back as SENT.
        val opened = api.createSession(POSCreatePaySessionRequest("terminal-3", "orden-5", BigDecimal("250.00"), BigDecimal("25.00"))).data
        assertEquals(PaySessionStatus.SENT, opened.status)
        assertEquals(BigDecimal("250.00"), opened.amount)

        // Finishing moves the same session to FINISH.
        val closed = api.statusFinish(opened.id).data
        assertEquals(PaySessionStatus.FINISH, closed.status)
        // The main POS reads the closed session back from its own database.
        val stored = api.getPaySession(opened.id).data
        assertEquals(Triple("terminal-3", "orden-5", PaySessionStatus.FINISH), Triple(stored.terminalId, stored.orderId, stored.status))
        // The row in the main POS's pay session table holds FINISH too.
        assertEquals("FINISH", store.db.paySessionDao().getById(opened.id)!!.status.name)
    }

    @Test
    fun aPaySessionReadBackKeepsItsAmountAndTip() = runBlocking {
        localApi(cashier.id)
        val api = ParrotLocalPaySessionApi(
            addLogs = false, context = context, port = 8443, storeUuid = "store-7", canceledLicenseInterceptor = null
        ).service

        val opened = api.createSession(POSCreatePaySessionRequest("terminal-3", "orden-5", BigDecimal("123.45"), BigDecimal("12.35"))).data
        // The amounts come back from the main POS's database, where they are stored as REAL.
        val stored = api.getPaySession(opened.id).data
        // toPlainString keeps digits and scale, so 123.45 and 12.35 must come back with exactly
        // two decimals; a binary expansion of the REAL value or another scale would fail.
        assertEquals(listOf("123.45", "12.35"), listOf(stored.amount, stored.tip).map { it.toPlainString() })
    }

    @Test
    fun aSecondaryReadsTheLatestPayEventOfTheMainPos() = runBlocking {
        val api = localApi(cashier.id)
        // Two events are stored in order; only the second, the latest, is expected back.
        api.createEvent(CreateEventPayRequest("orden-5 pagada"))
        api.createEvent(CreateEventPayRequest("orden-6 pagada"))

        assertEquals("orden-6 pagada", api.getLastEvent().data)
    }

    @Test
    fun aKdsReadsTheKitchenItemsAndMovesItsCommandToFinished() = runBlocking {
        // A starting amount of 0 is enough here; only the session id is used.
        val cashierSession = store.openCashier(startingAmount = 0)
        store.orders.localCreate(null, newOrder("orden-7", cashierSession.id, store, listOf(item("i-1", "Tacos", 30000))), "POS")
        // The KDS is stored as a network device and a non-expo KDS device for cocina, with one
        // command for orden-7 holding one item in ITEM_CREATED_POS.
        store.db.networkDeviceDao().insert(DBNetworkDevice(
            "kds-1", "SN-1", "Cocina", "KDS", "127.0.0.1", 8443, Date(), Date(), DBAvailability.AVAILABLE, false
        ))
        store.db.kdsDeviceDao().insert(DBKdsDevice("kds-1", "SN-1", listOf("cocina"), isExpo = false))
        store.db.kdsOrderCommandDao().insert(DBKdsCommand("cmd-1", "orden-7", 1, Date(), Date(), null, cashierSession.id, DBSyncStatus.DONE))
        store.db.kdsOrderItemDao().insert(DBKdsOrderItem(
            "kds-item-1", "cmd-1", "orden-7", "i-1", "cocina", DBOrderKdsState.ITEM_CREATED_POS, BigDecimal.ONE,
            Date(), Date(), null, DBSyncStatus.DONE
        ))

        // The KDS reads its open kitchen items (its routes need no POS headers).
        val read = https("/kdsItems/1/ONLY_OPEN/kds-1")
        assertEquals(200, read.responseCode)
        val items = read.inputStream.reader().readText()
        // The items are read from a path ending in the device id kds-1; the JSON names the command
        // by its id and includes the item's name.
        assertTrue(items, items.contains("\"commandId\":\"cmd-1\""))
        assertTrue(items, items.contains("Tacos"))

        // It sends the command as finished; the main POS stores the new kitchen state.
        val command = https("/kdsCommands/updateState", """{"commandId":"cmd-1","itemIds":["kds-item-1"],"newState":"ITEM_FINISHED_KDS","deviceId":"kds-1"}""")
        // A POST moving item kds-item-1 of cmd-1 to ITEM_FINISHED_KDS, sent as device kds-1.
        assertEquals(200, command.responseCode)
        // The new state is read back from the KDS item table, not from the response.
        assertEquals(DBOrderKdsState.ITEM_FINISHED_KDS, store.db.kdsOrderItemDao().findKdsItemsByCommandId("cmd-1").single().kdsState)
    }

    @Test
    fun aSecondaryOpensItsCashierLinkedToTheMainPosCashSession() = runBlocking {
        // The main cashier session owns the cash session the secondary joins.
        val mainCashier = store.openCashier(startingAmount = 50000)
        val api = localApi(cashier.id)

        // The secondary's cashier starts with 20000 on register caja-2, under the main session's
        // cashSessionId, and not as main.
        val opened = api.openCashierSession(CreateCashierData(
            amount = 20000, cashSessionId = mainCashier.cashSessionId, cashRegisterId = "caja-2",
            cashRegisterName = "Caja 2", isMain = false
        )).data

        // The main POS stores the secondary's cashier under its own cash session and lists it back.
        val stored = store.db.cashierSessionDao().getById(opened.uuid)!!
        // startedById is the X-User that localApi sent, cashier.id, since the request body carries
        // no user.
        assertEquals(listOf(mainCashier.cashSessionId, "caja-2", cashier.id, false), listOf(stored.cashSessionId, stored.cashRegisterId, stored.startedById, stored.isMain))
        val secondaries = api.getSecondaryOpenCashiersBySession(mainCashier.cashSessionId).data
        // Listing the session's secondary cashiers returns just this one, with its starting amount
        // of 20000.
        assertEquals(listOf(opened.uuid to 20000), secondaries.map { it.uuid to it.startingAmount })
    }

    /** The secondary's local_comm client to this server, sending [userId] as its X-User. */
    private fun localApi(userId: String): ParrotLocalApiService {
        // ApiManager's settings are set through static calls, so every call repeats all of them;
        // the port here matches the client's port below.
        ApiManager.initialize(PrefsStorage(context, "pos_server_test"))
        ApiManager.setAddress("127.0.0.1", 8443)
        ApiManager.setName("Caja 2")
        ApiManager.setRole("SECONDARY")
        ApiManager.setUser(userId)
        val loggerManager = fake<io.dradazo.logkit.core.LoggerManager>(strict = false)
        // The license interceptor gets a non-strict logger fake, and the lambda given to
        // MainHealthInterceptor returns true.
        return ParrotLocalApi(
            addLogs = false,
            context = context,
            port = 8443,
            storeUuid = "store-7",
            canceledLicenseInterceptor = CanceledLicenseInterceptor(loggerManager),
            tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-local-api"),
            mainHealthInterceptor = MainHealthInterceptor(MainConnectivityMonitor()) { true },
        ).service
    }

    /**
     * The item price is sent both as totalPrice in cents and as productPrice; serving, quantity
     * and total units are all one.
     */
    private fun updateItem(id: String, name: String, totalPrice: Int, createdAt: Date) = UpdateOrderItemData(
        id = id, productId = "p-$id", optionId = null, name = name, state = "ACTIVE", itemType = "PRODUCT",
        parentSku = null, sectionTitle = null, serving = BigDecimal.ONE, servingUnit = "PIECES",
        quantity = BigDecimal.ONE, totalPrice = totalPrice, currencyCode = "MXN", specialInstructions = null,
        discountUsageData = null, addons = null, taxes = listOf("iva"), sku = "sku-$id", transferCount = 0,
        menuId = null, totalUnits = BigDecimal.ONE, createdAt = createdAt, updatedAt = Date(), commandAt = null,
        commandBy = null, commandByName = null, productPrice = BigDecimal(totalPrice), category = null,
        createKdsCommand = false, separationName = null
    )

    /**
     * A GET (or a POST of [json]) to this server's HTTPS port, trusting the key of the keystore the
     * server loaded.
     */
    private fun https(path: String, json: String? = null): HttpsURLConnection {
        // The BKS keystore read from filesDir serves as the trust store, so the connection accepts
        // the certificate the server presents from it.
        val trust = KeyStore.getInstance("BKS").apply {
            File(context.filesDir, "ktor_keystore.bks").inputStream().use {
                load(it, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray())
            }
        }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trust) }.trustManagers, null)
        }
        // The hostname verifier accepts any name; the certificate chain is still checked against
        // the keystore above.
        return (URL("https://127.0.0.1:8443$path").openConnection() as HttpsURLConnection).apply {
            sslSocketFactory = ssl.socketFactory
            setHostnameVerifier { _, _ -> true }
            // Method, output flag and header must be set before outputStream opens the connection,
            // or HttpURLConnection throws; the response is read only when the caller asks for the
            // status or a stream.
            if (json != null) {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
        }
    }

    /**
     * An implementation of interface T that answers the named methods with the given values;
     * any other method throws (a route that reaches it answers 500), or returns null when not
     * strict.
     */
    private inline fun <reified T : Any> fake(vararg answers: Pair<String, Any?>, strict: Boolean = true): T {
        // Calls are matched by method name only, so overloads share one answer; a named answer
        // wins even over toString, hashCode and equals, and may be null. A suspend method gets its
        // value returned at once, which completes the call without suspending.
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when {
                map.containsKey(method.name) -> map[method.name]
                method.name == "toString" -> T::class.java.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // Two proxies are equal only when they are the same object.
                method.name == "equals" -> proxy === args?.firstOrNull()
                // The message names the interface and method, so a failing call shows which answer
                // was not given.
                strict -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
                else -> null
            }
        } as T
    }
}
