package io.dradazo.parrot_pos.database.models.settings

/**
 * The values chosen for a setting, beside the options it offers (DBSettingsOptions). Embedded in
 * settings_table with the "settings_selections" prefix.
 */
data class DBSettingsSelections(
    val selectedValues : List<String>?
)
