/*
 * Each test runs a login or an authenticated call through a freshly built AuthRepositoryImpl
 * against a local HTTP server, then checks the result and what ParrotApiSessionManager saved. The
 * server is either CloudStubServer or a small HttpServer made in the test, whose address goes into
 * the CloudStubServer.SETTING system property. The refreshes counter and the acceptsRefreshedToken
 * flag let the token tests count and steer the refresh path. Every server registers a stop action
 * in stops, which runs after each test. The last test calls safeApiCall directly, with no server,
 * to see how an HTTP error body is parsed.
 */
package io.dradazo.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dradazo.auth.logging.AuthLogger
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.repositories.AuthRepositoryImpl
import io.dradazo.auth.repositories.ParrotApp
import io.dradazo.auth.services.ParrotAuthApi
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.di.module.CoreModule
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.network.domain.safeApiCall
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.prefs_storage.PrefsStorage
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * Login and token refresh through the auth repository built as the app's auth module builds it: the
 * ParrotAuthApi client, whose interceptor and authenticator read and renew the session that
 * ParrotApiSessionManager keeps in PrefsStorage.
 */
@RunWith(RobolectricTestRunner::class)
class ParrotAuthTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Counts refresh requests so a test can check that exactly one refresh happened; it is atomic
     * because the server handlers run on server threads, not the test thread.
     */
    private val refreshes = AtomicInteger()
    /**
     * When false, the devices endpoint also refuses the refreshed token, which tests that a second
     * 401 does not start another refresh.
     */
    private var acceptsRefreshedToken = true
    /**
     * Cleanup actions added by whichever test starts a server.
     */
    private val stops = mutableListOf<() -> Unit>()

    @Before
    fun initializeSession() {
        // Runs before each test, so the session manager reads and writes this named preferences
        // file.
        ParrotApiSessionManager.initialize(PrefsStorage(context, "ParrotSharedPreferences"))
    }

    @After
    fun stopServers() = stops.forEach { it() }

    private fun repository(): AuthRepositoryImpl {
        // A logger with every tag enabled at debug level.
        val loggerManager = LogKitFactory.createLoggerManager(context, object : TagController {
            override fun isTagEnabled(tagKey: String) = true
            override val enabledTags = emptySet<String>()
            override val logLevel = LogLevel.DEBUG
        })
        // The session manager and the repository are given the same service instance.
        val service = ParrotAuthApi(false).service
        ParrotApiSessionManager.setApiService(service)
        return AuthRepositoryImpl(
            service,
            ParrotApiSessionManager,
            ScopedLogger(AuthLogger, loggerManager),
            NetworkInteractorImpl(loggerManager, CoreModule().providesResourceConverter(context), FeatureConfig()),
        )
    }

    /** An API whose devices endpoint takes only the refreshed token ("access-2"), on 127.0.0.1. */
    private fun startTokenServer() {
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Each refresh is counted and answers with refresh-2 and access-2.
            createContext("/api/auth/token/refresh") { exchange ->
                refreshes.incrementAndGet()
                exchange.reply(200, """{"refresh":"refresh-2","access":"access-2"}""")
            }
            createContext("/api/v1/store-device/") { exchange ->
                val token = exchange.requestHeaders.getFirst("Authorization")
                // Only "Bearer access-2" passes, so a call made with access-1 gets a 401 and can
                // only succeed after a refresh.
                if (acceptsRefreshedToken && token == "Bearer access-2") {
                    exchange.reply(200, """{"datetime":null,"pagination":null,"data":[{"uuid":"d-1","deviceId":"pos-1",
                        "deviceRole":"MAIN","lastLogin":"2025-01-01T12:00:00Z","createdAt":"2025-01-01T12:00:00Z",
                        "updatedAt":"2025-01-01T12:00:00Z"}]}""")
                } else {
                    exchange.reply(401, """{"errors":[{"message":"Token inválido","code":"token_not_valid"}],"validation":null}""")
                }
            }
            start()
        }
        // Points the client at this server through the system property.
        System.setProperty(CloudStubServer.SETTING, "http://127.0.0.1:${server.address.port}")
        // Clearing the property and stopping the server after the test keeps this address from
        // reaching the next test.
        stops += { System.clearProperty(CloudStubServer.SETTING); server.stop(0) }
    }

    private fun HttpExchange.reply(code: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        // The length is the byte count, not the character count, so the declared length fits
        // bodies with accented text such as "inválido".
        sendResponseHeaders(code, bytes.size.toLong())
        // use closes the response body stream, which ends the exchange.
        responseBody.use { it.write(bytes) }
    }

    @Test
    fun logsInAgainstTheCloudApiAndKeepsTheSession() = runBlocking {
        val cloud = CloudStubServer().start()
        stops += { cloud.stop() }

        val result = repository().doLogin("demo@taqueria.example", "demo1234", ParrotApp.POS)

        assertEquals("demo@taqueria.example", result.requireResult.profile.email)
        assertEquals("Taquería La Esquina", result.requireResult.stores.single().name)
        // The login must save its tokens in the session manager as well as return them.
        assertEquals(result.requireResult.session.accessToken, ParrotApiSessionManager.accessToken())
        assertEquals(result.requireResult.session.refreshToken, ParrotApiSessionManager.getRefreshToken())
    }

    @Test
    fun aRefusedLoginKeepsNoSession() = runBlocking {
        val cloud = CloudStubServer().start()
        stops += { cloud.stop() }

        val result = repository().doLogin("demo@taqueria.example", "wrong", ParrotApp.POS)

        // A refused login reports the HTTP status "400" as its error code and leaves the session
        // manager unauthenticated.
        assertEquals("400", result.requireError.code)
        assertFalse(ParrotApiSessionManager.isAuth())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        startTokenServer()
        // Starts from an access token the server refuses, so the first devices call gets a 401 and
        // drives the refresh.
        ParrotApiSessionManager.saveCredentials("access-1", "refresh-1")

        val result = repository().getDevices("store-7", "MAIN")

        assertEquals("pos-1", result.requireResult.single().deviceId)
        // One refresh, after which both new tokens are saved.
        assertEquals(1, refreshes.get())
        assertEquals("access-2", ParrotApiSessionManager.accessToken())
        assertEquals("refresh-2", ParrotApiSessionManager.getRefreshToken())
    }

    @Test
    fun aRefreshedTokenThatIsRefusedAgainEndsTheCallAfterOneRefresh() = runBlocking {
        startTokenServer()
        // Set before the call, so access-2 is refused as well.
        acceptsRefreshedToken = false
        ParrotApiSessionManager.saveCredentials("access-1", "refresh-1")

        val result = repository().getDevices("store-7", "MAIN")

        // The code comes from the second 401's body, and the counter stays at 1, so the repeated
        // refusal ends the call instead of refreshing again.
        assertEquals("token_not_valid", result.requireError.code)
        assertEquals(1, refreshes.get())
    }

    @Test
    fun anErrorReplyWithNoErrorCodeEndsWithTheHttpStatus() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // An empty errors array leaves no error code to report.
            createContext("/api/v1/store-device/") { it.reply(400, """{"errors":[],"validation":null}""") }
            start()
        }
        System.setProperty(CloudStubServer.SETTING, "http://127.0.0.1:${server.address.port}")
        stops += { System.clearProperty(CloudStubServer.SETTING); server.stop(0) }
        ParrotApiSessionManager.saveCredentials("access-1", "refresh-1")

        val result = repository().getDevices("store-7", "MAIN")

        // With no code in the body, the error code falls back to the HTTP status, here "400".
        assertEquals("400", result.requireError.code)
    }

    @Test
    fun anErrorReplyKeepsTheErrorsOfItsBody() = runBlocking {
        val body = """{"errors":[{"message":"Usuario no encontrado","code":"user_not_found"}],"validation":null}"""

        // No server here: safeApiCall receives an HttpException built from a 400 Response with
        // this body.
        val result = safeApiCall<Unit> { throw HttpException(Response.error<Unit>(400, body.toResponseBody())) }

        // Each error of the parsed body keeps its code.
        assertEquals(listOf("user_not_found"), result.requiredError.apiError?.errors?.map { it.code })
    }
}
