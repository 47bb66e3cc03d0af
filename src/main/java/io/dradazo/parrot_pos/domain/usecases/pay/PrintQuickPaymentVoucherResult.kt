/*
 * Print voucher outcome: bare success, or failure carrying a message.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

sealed class PrintQuickPaymentVoucherResult {
    class Success() : PrintQuickPaymentVoucherResult()

    class Error(val message: String) : PrintQuickPaymentVoucherResult()
}
