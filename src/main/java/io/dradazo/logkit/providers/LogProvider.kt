package io.dradazo.logkit.providers

import io.dradazo.logkit.core.LogLevel

/**
 * A backend that ParrotLoggerManager hands every message to once level and tag checks passed.
 */
interface LogProvider {

    fun log(
        level: LogLevel,
        message: String,
        method: String,
        state: String,
        attributes: Map<String, Any?>
    )

    /**
     * Backends without a notion of user ignore it.
     */
    fun updateUserInfo(storeId: String, storeName: String) {}
}
