package io.dradazo.logkit.providers

import android.util.Log
import io.dradazo.logkit.core.LogLevel

/**
 * Writes each message to Logcat under one tag, with method, state and attributes after it.
 */
class LogcatProvider(private val tag: String) : LogProvider {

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
            LogLevel.DEBUG, LogLevel.NONE -> Log.DEBUG
        }
        Log.println(priority, tag, "$message [$method/$state] $attributes")
    }
}
