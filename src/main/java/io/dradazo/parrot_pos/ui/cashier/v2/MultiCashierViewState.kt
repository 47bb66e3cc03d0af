package io.dradazo.parrot_pos.ui.cashier.v2

/**
 * One-shot states of the multi-cashier screen: loading, the messages it shows, and the time zone
 * mismatch that asks the user to fix the device's time zone.
 */
sealed class MultiCashierViewState {
    object Idle : MultiCashierViewState()
    object Loading : MultiCashierViewState()
    data class Success(val message: String) : MultiCashierViewState()
    data class Warning(val message: String) : MultiCashierViewState()
    data class Error(val message: String) : MultiCashierViewState()

    /**
     * The device's time zone differs from the store's: [timeZone] and [utcOffset] are the one to
     * set, [media] the picture of where to set it; all empty when the store's could not be read.
     */
    data class CashierTimeError(
        val timeZone: String = "",
        val utcOffset: String = "",
        val media: String = "",
    ) : MultiCashierViewState()
}
