/*
 * Shows whether a license status request is in progress.
 */
package io.dradazo.parrot_pos.ui.license

sealed class LicenseCanceledViewState {
    object Idle : LicenseCanceledViewState()
    object Checking : LicenseCanceledViewState()
}
