/*
 * Wraps a Datadog Logger.Builder so callers can chain a name and the logcat setting. build() then
 * creates the Logger and tags it BUILD_TYPE with the fixed value release.
 */
package io.dradazo.core.domain

import com.datadog.android.log.Logger

class LogBuilder {
    private var logger: Logger.Builder = Logger.Builder()

    fun build(): Logger {
        val logger = this.logger.build()
        logger.addTag(
            "BUILD_TYPE",
            "release"
        )
        return logger
    }

    fun setLogcatLogsEnabled(enable: Boolean): LogBuilder {
        logger = logger.setLogcatLogsEnabled(enable)
        return this
    }

    fun setLoggerName(name: String): LogBuilder {
        logger = logger.setName(name)
        return this
    }
}
