/*
 * Holds a single newSync flag with no default, so every caller must supply it.
 */
package io.dradazo.pos_services.sync.entities

data class APISyncSetting(
    val newSync: Boolean,
)
