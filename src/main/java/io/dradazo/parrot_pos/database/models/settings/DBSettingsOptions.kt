/*
 * Holds the nullable list of values a setting may take.
 */
package io.dradazo.parrot_pos.database.models.settings

data class DBSettingsOptions(
    val availableOptions : List<DBSettingsAvailableOptions>?
)
