/*
 * Saves whether a payment terminal should receive quick payments, then resumes the payment screen.
 * The view state is Loading during the repository call. On failure it logs the terminal and
 * quick-payment attributes, shows an error message and stops. On success it logs the same
 * attributes, returns to Idle and recalculates the tip.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R

internal suspend fun PaymentViewModelV2.runChangeReceiveQuickPayment(
    payTerminal: PayNetworkDevice,
    terminalSelected: Boolean,
    disconnectedSerialNumber: String?,
) {
    _viewState.value = PaymentViewState.Loading
    // The third argument is always the negation of terminalSelected, so exactly one of the two
    // flags sent is true.
    val result = networkDeviceRepository.posUpdateShouldReceiveQuickPayment(
        payTerminal.serialNumber,
        terminalSelected,
        !terminalSelected,
    )
    if (result.isError()) {
        loggerManager.parrotError(
            "PaymentViewModelV2",
            "changeReceiveQuickPaymentAndContinue",
            "ERROR",
            buildMap {
                put("TERMINAL_SN", payTerminal.serialNumber)
                put("quickPaymentEnabled", terminalSelected)
                put("isQuickPaymentDisconnected", disconnectedSerialNumber != null)
                // The serial number is added only when non-null, so the map never holds a null
                // value.
                if (disconnectedSerialNumber != null) {
                    put("disconnectedSerialNumber", disconnectedSerialNumber)
                }
            },
        )
        _viewState.value = PaymentViewState.Error(
            message = resource.convertString(R.string.error_updating_payment_settings),
        )
        return
    }

    logParrotInfo(
        method = "changeReceiveQuickPaymentAndContinue",
        message = "SUCCESS",
        additionalAttributes = buildMap {
            put("TERMINAL_SN", payTerminal.serialNumber)
            put("quickPaymentEnabled", terminalSelected)
            put("isQuickPaymentDisconnected", disconnectedSerialNumber != null)
            if (disconnectedSerialNumber != null) {
                put("disconnectedSerialNumber", disconnectedSerialNumber)
            }
        },
    )
    _viewState.value = PaymentViewState.Idle
    // Tip calculation runs only after a successful update.
    calculatePayTip()
}
