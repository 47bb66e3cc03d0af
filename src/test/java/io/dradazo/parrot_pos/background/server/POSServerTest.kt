package io.dradazo.parrot_pos.background.server

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.security.SslCredentialsImpl
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.local_comm.network.MainHealthInterceptor
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.parrot_pos.database.models.DBRetentionType
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.prefs_storage.PrefsStorage
import java.io.File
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
 * the refusal of a request without the POS headers, and a secondary reading the menu through the
 * local_comm client.
 */
@RunWith(RobolectricTestRunner::class)
class POSServerTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var context: Context
    private lateinit var server: POSServer

    private val cashier = DBUser(
        "user-42", "caja@example.com", "Ana", "Pérez", null, null, false,
        DBRetentionType.values().first(), 0.0, false, Date()
    )
    private val menu = DBMenu(
        "menu-1", Date(), "AVAILABLE", "Comida", listOf("POS"), 1, "brand-1", null, "SKU-1"
    )

    @Before
    fun setUp() {
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        context = ApplicationProvider.getApplicationContext()
        val posConfigManager = fake<io.dradazo.parrot_pos.managers.POSConfigManager>(
            "getRole" to POSRole.MAIN, "roleValue" to POSRole.MAIN, "isLicenseValid" to true
        )
        server = POSServer(
            posHeaderProvider = object : ServerHeadersProvider {
                override suspend fun user(userId: String) = cashier.takeIf { it.id == userId }
            },
            brandRepository = fake(), catalogRepository = fake(), discountUsageRepository = fake(),
            eaterRepository = fake(), menuRepository = fake("localGetMenus" to listOf(menu)),
            orderDetailRepository = fake(), orderLocalRepository = fake(),
            orderPrinterRepository = fake(), userRepository = fake(), printersRepository = fake(),
            networkDeviceRepository = fake(), kitchenAreaRepository = fake(),
            serviceAreaRepository = fake(), settingsRepository = fake(),
            posConfigManager = posConfigManager, splitCheckRepository = fake(),
            orderNotificationLocalRepository = fake(), tableSettingsRepository = fake(),
            tipReportRepository = fake(), menuViewRepository = fake(), eventPayRepository = fake(),
            transferItemRepository = fake(), kitchenTicketRepository = fake(),
            timeClockRepository = fake(), storeConfigRepository = fake(),
            paySessionLocalRepository = fake(), screenImageRepository = fake(),
            sessionManager = fake(), userFingerprintRepository = fake(),
            deliveryPaymentInformationRepository = fake(), posInfoRepository = fake(),
            preOrderRepository = fake(), brandProviderRepository = fake(),
            orderRetentionRepository = fake(), cardRewardRepository = fake(),
            autoRefreshRepository = fake(), areaTableViewRepository = fake(),
            kdsRequestProcessorRepository = fake(), kdsItemUpdateRepository = fake(),
            catalogVersionDataSource = fake(), userFingerprintDataSource = fake(),
            sslCredentials = SslCredentialsImpl(context.filesDir, context.assets),
            loggerManager = fake(strict = false), featureConfig = FeatureConfig(),
            dateManager = fake("getCurrentDate" to Date()), multiCashierDataSource = fake(),
            cashierReportRepository = fake(), payCodeRepository = fake(),
        )
        server.start(scope, context.filesDir.path)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun healthAnswersOverHttpsAndPlainHttpIsRedirected() {
        val health = https("/health")
        assertEquals(200, health.responseCode)
        assertEquals("MAIN", health.getHeaderField("X-Role"))
        assertTrue(health.inputStream.reader().readText().contains("\"role\":\"MAIN\""))

        val plain = URL("http://127.0.0.1:8080/health").openConnection() as HttpURLConnection
        plain.instanceFollowRedirects = false
        assertEquals(301, plain.responseCode)
        assertEquals("https://127.0.0.1:8443/health", plain.getHeaderField("Location"))
    }

    @Test
    fun aRequestWithoutThePosHeadersIsRefused() {
        val menus = https("/menus")
        assertEquals(400, menus.responseCode)
        assertTrue(menus.errorStream.reader().readText().contains("Missing X-User"))
    }

    @Test
    fun aSecondaryReadsTheMenuThroughTheLocalClient() {
        ApiManager.initialize(PrefsStorage(context, "pos_server_test"))
        ApiManager.setAddress("127.0.0.1", 8443)
        ApiManager.setName("Caja 2")
        ApiManager.setRole("SECONDARY")
        ApiManager.setUser(cashier.id)
        val loggerManager = fake<io.dradazo.logkit.core.LoggerManager>(strict = false)
        val service = ParrotLocalApi(
            addLogs = false,
            context = context,
            port = 8443,
            storeUuid = "store-7",
            canceledLicenseInterceptor = CanceledLicenseInterceptor(loggerManager),
            tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-local-api"),
            mainHealthInterceptor = MainHealthInterceptor(MainConnectivityMonitor()) { true },
        ).service

        val response = runBlocking { service.getMenus() }

        assertEquals(listOf("menu-1" to "Comida"), response.data.map { it.id to it.name })
    }

    /** A GET to this server's HTTPS port, trusting the key of the keystore the server loaded. */
    private fun https(path: String): HttpsURLConnection {
        val trust = KeyStore.getInstance("BKS").apply {
            File(context.filesDir, "ktor_keystore.bks").inputStream().use {
                load(it, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray())
            }
        }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trust) }.trustManagers, null)
        }
        return (URL("https://127.0.0.1:8443$path").openConnection() as HttpsURLConnection).apply {
            sslSocketFactory = ssl.socketFactory
            setHostnameVerifier { _, _ -> true }
        }
    }

    /**
     * An implementation of interface T that answers the named methods with the given values;
     * any other method throws (a route that reaches it answers 500), or returns null when not
     * strict.
     */
    private inline fun <reified T : Any> fake(vararg answers: Pair<String, Any?>, strict: Boolean = true): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when {
                map.containsKey(method.name) -> map[method.name]
                method.name == "toString" -> T::class.java.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.firstOrNull()
                strict -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
                else -> null
            }
        } as T
    }
}
