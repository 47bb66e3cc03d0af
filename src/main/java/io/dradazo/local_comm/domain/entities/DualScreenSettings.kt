package io.dradazo.local_comm.domain.entities

/**
 * Represents the dual screen configuration state.
 */
data class DualScreenSettings(
    val isEnabled: Boolean = false
)
