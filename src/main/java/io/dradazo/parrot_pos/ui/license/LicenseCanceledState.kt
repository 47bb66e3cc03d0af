/*
 * Immutable screen state, defaulting to idle, not reactivated, and on the initial check.
 */
package io.dradazo.parrot_pos.ui.license

data class LicenseCanceledState(
    val isInitialCheck: Boolean = true,
    val isReactivated: Boolean = false,
    val viewState: LicenseCanceledViewState = LicenseCanceledViewState.Idle,
)
