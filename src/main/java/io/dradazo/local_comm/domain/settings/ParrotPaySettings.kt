/*
 * Holds one setting, isEnabled, which defaults to false when omitted.
 */
package io.dradazo.local_comm.domain.settings

data class ParrotPaySettings(
    val isEnabled: Boolean = false
)
