/*
 * Holds a single flag saying whether the dual screen is enabled.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIDualScreen(
    val isEnabled: Boolean
)
