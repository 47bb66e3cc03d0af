package io.dradazo.local_comm

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import io.dradazo.local_comm.domain.MainHealth
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.network.MainConnectivityMonitor
import io.dradazo.local_comm.network.MainHealthInterceptor
import io.dradazo.local_comm.services.ParrotLocalApi
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor
import io.dradazo.local_comm.services.interceptors.networkErrorLiveData
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.prefs_storage.PrefsStorage
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Security
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.x509.X509V1CertificateGenerator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A secondary's local API client, built the way the app's network module builds it, calls a
 * main POS stand-in served over TLS on 127.0.0.1: the client is sent to the main's address kept
 * in ApiManager, carries the POS headers, and parses the device list it gets back.
 */
@RunWith(RobolectricTestRunner::class)
class ParrotLocalApiTest {

    /**
     * One password serves the BKS file, its key entry and the server's key manager, and they must
     * match for store, load and init to work.
     */
    private val password = "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray()
    /**
     * Written on the server's thread and read on the test thread after the call.
     */
    private val received = AtomicReference<Headers>()
    private lateinit var server: HttpsServer

    @Before
    fun setUp() {
        // The BKS keystore and the "BC" signing below need this provider, which is added only when
        // it isn't registered yet.
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val context = ApplicationProvider.getApplicationContext<Context>()

        // One self-signed key for 127.0.0.1: the server presents it, and the client trusts it
        // through the keystore the local APIs read from the app's files dir.
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val name = X500Principal("CN=127.0.0.1")
        val certificate = X509V1CertificateGenerator().run {
            setSerialNumber(BigInteger.ONE)
            // Issuer and subject are the same name, which makes the certificate self-signed.
            setIssuerDN(name)
            setSubjectDN(name)
            // Valid from one minute before now (60_000 ms) to one hour after (3_600_000 ms), so
            // the test runs well inside that window.
            setNotBefore(Date(System.currentTimeMillis() - 60_000))
            setNotAfter(Date(System.currentTimeMillis() + 3_600_000))
            setPublicKey(keyPair.public)
            setSignatureAlgorithm("SHA256WithRSA")
            // Signed with the pair's own private key through the provider registered above.
            generate(keyPair.private, "BC")
        }
        KeyStore.getInstance("BKS").apply {
            // load(null, null) makes an empty keystore, which must be done before an entry can be
            // set.
            load(null, null)
            setKeyEntry("parrot_cert", keyPair.private, password, arrayOf(certificate))
            File(context.filesDir, "ktor_keystore.bks").outputStream().use { store(it, password) }
        }
        // The server gets the same key and certificate in an in-memory PKCS12 keystore for the JDK
        // key manager.
        val serverKeys = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry("parrot_cert", keyPair.private, password, arrayOf(certificate))
        }
        val sslContext = SSLContext.getInstance("TLS").apply {
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(serverKeys, password) }.keyManagers
            // Only key managers are given, and the null trust managers and random source take the
            // JDK defaults.
            init(keyManagers, null, null)
        }

        // Port 0 picks a free port, which is handed to ApiManager below.
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(sslContext)
            createContext("/network_devices") { exchange ->
                received.set(exchange.requestHeaders)
                val body = """
                    {"datetime":"2024-05-02T18:30:00Z","data":[{"deviceId":"pos-2","posName":"Caja 2",
                    "posRole":"SECONDARY","ipAddress":"192.168.1.21","createdAt":"2024-05-01T10:00:00Z",
                    "updatedAt":"2024-05-02T18:29:00Z","status":"AVAILABLE","port":8443}]}
                """.trimIndent().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.responseHeaders.add("X-Role", "MAIN")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

        // What a secondary holds once it has found the main POS and a user has logged in.
        ApiManager.initialize(PrefsStorage(context, "local_comm_test"))
        // The client's target is this address, so the request reaches the server's chosen port
        // even though ParrotLocalApi is given 8443 below.
        ApiManager.setAddress("127.0.0.1", server.address.port)
        // The name has Ñ and ú, and the header check below expects them as N and u.
        ApiManager.setName("Caja Ñandú 3")
        ApiManager.setRole("SECONDARY")
        ApiManager.setUser("user-42")
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun callsTheMainPosWithThePosHeadersAndParsesTheDevices() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Read at the end to see which main host the health interceptor recorded.
        val monitor = MainConnectivityMonitor()
        val loggerManager = LogKitFactory.createLoggerManager(
            context,
            object : TagController {
                override fun isTagEnabled(tagKey: String) = true
                override val enabledTags = emptySet<String>()
                override val logLevel = LogLevel.DEBUG
            },
        )
        // The health interceptor gets a lambda that always returns true.
        val service = ParrotLocalApi(
            addLogs = true,
            context = context,
            port = 8443,
            storeUuid = "store-7",
            canceledLicenseInterceptor = CanceledLicenseInterceptor(loggerManager),
            tracingInterceptor = LogKitFactory.createTracingInterceptor("parrot-local-api"),
            mainHealthInterceptor = MainHealthInterceptor(monitor) { true },
        ).service

        // runBlocking because getNetworkDevices is a suspend call.
        val response = runBlocking { service.getNetworkDevices() }

        // Fails with this message if the handler never ran.
        val headers = requireNotNull(received.get()) { "the server got no request" }
        assertEquals("store-7", headers.getFirst("X-Store-Id"))
        assertEquals("SECONDARY", headers.getFirst("X-Caller-Role"))
        // The accented name arrives as plain ASCII.
        assertEquals("Caja Nandu 3", headers.getFirst("X-Caller-Name"))
        assertEquals("user-42", headers.getFirst("X-User"))
        // The request id only has to be present and non-blank, since its value isn't fixed.
        assertTrue(headers.getFirst("X-Request-Id").orEmpty().isNotBlank())

        val device = response.data.single()
        assertEquals("pos-2", device.deviceId)
        assertEquals("Caja 2", device.posName)
        assertEquals(Availability.AVAILABLE, device.status)
        // updatedAt is parsed from the ISO-8601 string into a Date at that same instant.
        assertEquals(Date.from(java.time.Instant.parse("2024-05-02T18:29:00Z")), device.updatedAt)
        // No network error was posted to the interceptors' LiveData.
        assertNull(networkErrorLiveData.value)
        // The monitor's single replayed state is Healthy, with the host the call went to.
        assertEquals("127.0.0.1", (monitor.state.replayCache.single() as MainHealth.Healthy).mainHost)
    }
}
