/*
 * Maps the logkit level to an Android log priority and hands the message and attributes to the
 * given Datadog Logger; method and state are not sent. updateUserInfo sets the store as Datadog's
 * global user.
 */
package io.dradazo.logkit.providers

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import io.dradazo.logkit.core.LogLevel

/**
 * Sends each message to a Datadog logger; the store becomes the Datadog user.
 */
class DatadogLogProvider(private val logger: Logger) : LogProvider {

    override fun log(
        level: LogLevel,
        message: String,
        method: String,
        state: String,
        attributes: Map<String, Any?>
    ) {
        val priority = when (level) {
            LogLevel.ERROR -> Log.ERROR
            LogLevel.WARNING -> Log.WARN
            LogLevel.INFO -> Log.INFO
            // NONE has no priority of its own, so it goes out at DEBUG.
            LogLevel.DEBUG, LogLevel.NONE -> Log.DEBUG
        }
        logger.log(priority, message, null, attributes)
    }

    override fun updateUserInfo(storeId: String, storeName: String) {
        Datadog.setUserInfo(id = storeId, name = storeName)
    }
}
