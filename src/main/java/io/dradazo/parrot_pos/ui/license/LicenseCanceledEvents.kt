/*
 * Declares the one-off error events the license-canceled screen can signal.
 */
package io.dradazo.parrot_pos.ui.license

sealed class LicenseCanceledEvents {
    data object ShowNetworkError : LicenseCanceledEvents()
    data object ShowStillCanceledError : LicenseCanceledEvents()
}
