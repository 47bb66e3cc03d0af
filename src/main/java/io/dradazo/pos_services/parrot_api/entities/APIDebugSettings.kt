/*
 * Debug settings holding one flag for whether remote logs are enabled.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIDebugSettings(
    val areRemoteLogsEnabled: Boolean,
)
