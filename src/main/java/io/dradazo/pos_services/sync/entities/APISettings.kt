/*
 * Settings record whose only field is the sync management setting.
 */
package io.dradazo.pos_services.sync.entities

data class APISettings(
    val syncManagement: APISyncSetting,
)
