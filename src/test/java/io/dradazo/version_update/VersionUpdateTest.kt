/*
 * Robolectric tests for the version check and the APK download. Before each test a CloudStubServer
 * starts, along with a JDK HttpServer on a free loopback port that serves 100,000 seeded random
 * bytes at /apk/pos.apk; both stop after each test. Each test builds its own service, repository
 * or download manager, sharing one logger and network interactor. The version test checks the
 * name, code and force flag that come back for a fixed id and the app's package name. The download
 * tests read server.address.port, so they need the server from startServers, then check
 * downloadApk's result and the file it leaves in the cache.
 */
package io.dradazo.version_update

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotApiVersionInterceptor
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.di.module.CoreModule
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.version_update.manager.DownloadManagerImpl
import io.dradazo.version_update.repositories.VersionUpdateRepositoryImpl
import java.io.File
import java.net.InetSocketAddress
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The version check against the cloud API stand-in and the APK download from a server on
 * 127.0.0.1, through the API, repository and download manager the app builds.
 */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The fixed seed gives the same 100,000 bytes on every run, and the download test compares the
     * cached file with them byte for byte.
     */
    private val apk = Random(7).nextBytes(100_000)
    private lateinit var server: HttpServer
    private val cloud = CloudStubServer()

    private val loggerManager = LogKitFactory.createLoggerManager(context, object : TagController {
        override fun isTagEnabled(tagKey: String) = true
        override val enabledTags = emptySet<String>()
        override val logLevel = LogLevel.DEBUG
    })
    private val networkInteractor = NetworkInteractorImpl(loggerManager, CoreModule().providesResourceConverter(context), FeatureConfig())

    @Before
    fun startServers() {
        cloud.start()
        // Port 0 makes the OS pick a free port, which the tests read back from server.address; a
        // backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The exact length is sent in the headers before the body, so the client gets a
            // fixed-length 200 response; only this one path has a handler.
            createContext("/apk/pos.apk") { exchange ->
                exchange.sendResponseHeaders(200, apk.size.toLong())
                exchange.responseBody.use { it.write(apk) }
            }
            start()
        }
    }

    @After
    fun stopServers() {
        cloud.stop()
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0)
    }

    private fun service() = VersionUpdateApi(false, ParrotApiVersionInterceptor(ParrotApiSessionManager)).service

    private fun downloadManager() =
        DownloadManagerImpl(service(), networkInteractor, context, loggerManager, null, Dispatchers.IO)

    /**
     * A getter rather than a stored value, so the path is built afresh each time a test reads it
     * after downloadApk.
     */
    private val downloaded get() = File(context.cacheDir, "APK/CONNECT/${context.packageName}.apk")

    @Test
    fun checksTheVersionTheStoreMustRun() = runBlocking {
        val repository = VersionUpdateRepositoryImpl(service(), networkInteractor, loggerManager, FeatureConfig())

        val update = repository.checkAppVersion("50000000-0000-4000-8000-000000000001", context.packageName).requireResult

        assertEquals("1.0.0", update.version.versionName)
        assertEquals(1, update.version.versionCode)
        assertFalse(update.forceUpdate)
    }

    @Test
    fun downloadsTheApkIntoTheCache() = runBlocking {
        val url = "http://127.0.0.1:${server.address.port}/apk/pos.apk"

        assertTrue(downloadManager().downloadApk(url))
        assertArrayEquals(apk, downloaded.readBytes())
    }

    @Test
    fun aMissingApkIsReportedAndNotSaved() = runBlocking {
        // No context matches this path, so the JDK server answers 404; the test expects
        // downloadApk to report false and leave no file at the cache path.
        val url = "http://127.0.0.1:${server.address.port}/apk/missing.apk"

        assertFalse(downloadManager().downloadApk(url))
        assertFalse(downloaded.exists())
    }
}
