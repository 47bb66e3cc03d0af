/*
 * Tells whether a partial payment ticket printed, with a message on failure.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

sealed class PrintPartialPaymentTicketResult {
    object Success : PrintPartialPaymentTicketResult()
    class Error(val message: String) : PrintPartialPaymentTicketResult()
}
