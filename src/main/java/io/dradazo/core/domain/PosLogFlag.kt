/*
 * Holds logging settings as an immutable value, where any field left out takes its default, such
 * as INFO level and no tag overrides.
 */
package io.dradazo.core.domain

import io.dradazo.logkit.core.LogLevel

/**
 * Being a data class, it gets generated equals and copy(), so two instances with the same values
 * compare equal.
 */
data class PosLogFlag(
    val logMinPingPrimaryMillis: Long = 30L,
    val logMinPingSecondaryMillis: Long = 150L,
    val logSyncFull: Boolean = false,
    val logTags: Map<String, Boolean> = emptyMap(),
    val logNetworkList: NetworkListConfig = NetworkListConfig(),
    val logServerRequests: Boolean = false,
    val logServerResponses: Boolean = false,
    val logLevel: LogLevel = LogLevel.INFO
)
