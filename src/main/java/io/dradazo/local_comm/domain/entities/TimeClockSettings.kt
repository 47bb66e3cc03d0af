/*
 * Two time-clock toggles, enabling and PIN authentication, both off by default.
 */
package io.dradazo.local_comm.domain.entities

data class TimeClockSettings(
    val isEnabled: Boolean = false,
    val isEnabledAuthPin: Boolean = false,
){}
