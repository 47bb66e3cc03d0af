/*
 * Holds a single newSync flag, carried as SettingsRequest's settings field.
 */
package io.dradazo.pos_services.sync.request

data class SyncSettings(
    val newSync: Boolean
)
