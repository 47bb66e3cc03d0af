/*
 * Builds TimeZoneRepositoryImpl the way the app's modules do and asks CloudStubServer for the
 * store's time zone. Its parts are TimeZoneApi, a TrueTime from TrueTimeModule, a
 * NetworkInteractorImpl and a LogKit logger. The session manager must be initialized before the
 * API client is built. The server runs for one test and is stopped after it.
 */
package io.dradazo.time_zone

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.cloudstub.CloudStubServer
import io.dradazo.core.di.module.CoreModule
import io.dradazo.core.di.module.TrueTimeModule
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.network.interactors.NetworkInteractorImpl
import io.dradazo.prefs_storage.PrefsStorage
import io.dradazo.time_zone.domain.TimeZoneStatus
import io.dradazo.time_zone.repositories.TimeZoneRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store's time zone looked up on the cloud API stand-in through the time zone API and
 * repository the app builds.
 */
@RunWith(RobolectricTestRunner::class)
class TimeZoneTest {

    private val cloud = CloudStubServer().start()

    @After
    fun stopCloud() = cloud.stop()

    @Test
    fun looksUpTheTimeZoneOfTheStore() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ParrotApiSessionManager.initialize(PrefsStorage(context, "ParrotSharedPreferences"))
        // Enables every tag at DEBUG, so all logging from the repository and TrueTime goes
        // through.
        val loggerManager = LogKitFactory.createLoggerManager(context, object : TagController {
            override fun isTagEnabled(tagKey: String) = true
            override val enabledTags = emptySet<String>()
            override val logLevel = LogLevel.DEBUG
        })
        // The providers are called in dependency order: the listener feeds both the time keeper
        // and TrueTime.
        val module = TrueTimeModule()
        val listener = module.provideTrueTimeLogEventListener(loggerManager)
        val trueTime = module.provideTrueTime(
            listener, module.providesNtpHostPool(), module.provideTimeKeeper(listener, module.provideCacheProvider())
        )
        val repository = TimeZoneRepositoryImpl(
            TimeZoneApi(false).service,
            trueTime,
            NetworkInteractorImpl(loggerManager, CoreModule().providesResourceConverter(context), FeatureConfig()),
            loggerManager,
        )

        val timeZone = repository.checkAppTimeZone("50000000-0000-4000-8000-000000000001").requireResult

        assertEquals(TimeZoneStatus.OK, timeZone.status)
        // For this store an OK status must come with a recommended zone; the offset is compared as
        // the string "-06:00".
        assertEquals("America/Mexico_City", timeZone.timeZoneRecommended!!.timezone)
        assertEquals("-06:00", timeZone.timeZoneRecommended!!.utcOffSet)
    }
}
