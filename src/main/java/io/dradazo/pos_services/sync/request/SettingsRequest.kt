/*
 * Pairs a namespace string with the SyncSettings that apply under it.
 */
package io.dradazo.pos_services.sync.request

data class SettingsRequest(
    val namespace: String,
    val settings: SyncSettings
)
