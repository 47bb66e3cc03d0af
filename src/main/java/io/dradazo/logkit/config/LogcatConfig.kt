package io.dradazo.logkit.config

/**
 * Configuration for Logcat.
 */
data class LogcatConfig(
    val tag: String = "ParrotLogging"
)
