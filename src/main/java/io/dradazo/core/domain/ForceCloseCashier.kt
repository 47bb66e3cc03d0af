/*
 * Immutable setting pair; the no-argument form is disabled with a limit of 1.
 */
package io.dradazo.core.domain

data class ForceCloseCashier (
    val isEnabled: Boolean = false,
    val maxDaysAllow: Int = 1
)
