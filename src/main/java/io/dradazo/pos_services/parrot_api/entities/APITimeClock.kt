/*
 * Carries two boolean settings for the time clock, one of them for an auth PIN.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APITimeClock(
    val isEnabled: Boolean,
    val isEnabledAuthPin: Boolean
)
