/*
 * Wraps a terminal error's code and a caller-supplied message into the payment view's
 * command-error state.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.ui.payment.PaymentViewState

fun PayTerminalError.mapToPayCommandError(message: String) : PaymentViewState.PayCommandError {
    return PaymentViewState.PayCommandError(this.code, message)
}
