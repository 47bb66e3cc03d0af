/*
 * One value a setting may take, paired with its description.
 */
package io.dradazo.parrot_pos.database.models.settings

data class DBSettingsAvailableOptions(
    val value : String,
    val description : String,
)
