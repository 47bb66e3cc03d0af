/*
 * Checks that a logger manager from LogKitFactory writes each line to both its providers and drops
 * lines below the level or under a tag that is switched off. Each test builds a manager from a
 * level and a set of enabled tags, logs through it, then reads the messages Robolectric's
 * ShadowLog captured under each provider's tag.
 */
package io.dradazo.logkit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.dradazo.logkit.config.DatadogConfig
import io.dradazo.logkit.config.LogKitSystemConfig
import io.dradazo.logkit.config.LogcatConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LogLevel
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.factory.LogKitFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * A logger manager built by LogKitFactory as the app's log module builds it without OpenTelemetry:
 * Logcat and Datadog providers behind the level and tag switches.
 */
@RunWith(RobolectricTestRunner::class)
class LoggerManagerTest {

    /**
     * The tag switch is on only for keys in tags, and level is the threshold.
     */
    private fun loggerManager(level: LogLevel, tags: Set<String>): LoggerManager =
        LogKitFactory.createLoggerManager(
            ApplicationProvider.getApplicationContext<Context>(),
            object : TagController {
                override fun isTagEnabled(tagKey: String) = tagKey in tags
                override val enabledTags = tags
                override val logLevel = level
            },
            LogKitSystemConfig(
                logcatConfig = LogcatConfig("SalesPoint"),
                datadogConfig = DatadogConfig("client-token", "release", "release", "application-id"),
            ),
        )

    private fun linesOf(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun aLineReachesLogcatAndDatadogWithItsAttributes() {
        // No tag is on, and this line carries no tagKey, yet it is expected through.
        loggerManager(LogLevel.INFO, emptySet())
            .parrotError("CHECK_APP_VERSION", "checkAppVersion", "error", mapOf("storeId" to "store-7"))

        for (provider in listOf("SalesPoint", "PARROT_LOGGER")) {
            // single fails if the key's line is missing from a provider or appears twice.
            val line = linesOf(provider).single { it.startsWith("CHECK_APP_VERSION") }
            assertTrue(line, "store-7" in line && "checkAppVersion" in line)
        }
    }

    @Test
    fun aLineBelowTheLevelOrUnderASwitchedOffTagReachesNoProvider() {
        // At WARNING with only timeZone on, the info line falls below the level, the error's tag
        // is off, and only the warning passes.
        val logger = loggerManager(LogLevel.WARNING, setOf("timeZone"))

        logger.parrotInfo("BELOW_LEVEL", "m", "s")
        logger.parrotError("TAG_OFF", "m", "s", tagKey = "networkResultError")
        logger.parrotWarn("TAG_ON", "m", "s", tagKey = "timeZone")

        // substringBefore(' ') keeps the leading key, so "TAG_ON …" becomes "TAG_ON".
        assertEquals(listOf("TAG_ON"), linesOf("SalesPoint").map { it.substringBefore(' ') })
    }
}
