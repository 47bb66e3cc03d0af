/*
 * Pairs each pay-terminal error code string with a string resource for its message and offers
 * lookups by code.
 */
package io.dradazo.parrot_pos.domain.pay

import io.dradazo.parrot_pos.R

enum class PayTerminalError(val code:String,val messageId:Int) {
    PAY_TERMINAL_NOT_FOUND("pay.terminalNotFound", R.string.pay_terminal_not_found),
    PAY_TERMINAL_MORE_THAN_ONE("pay.terminalMoreThanOne", R.string.pay_terminal_more_than_one),
    PAY_TERMINAL_CONNECTION_ERROR("pay.terminalConnectionError", R.string.pay_terminal_connection_error),
    PAY_TERMINAL_ONGOING_PAYMENT_ERROR("pay.terminalOngoingPaymentError", R.string.pay_terminal_ongoing_payment_error);
    companion object {
        /**
         * True only when an entry's code matches exactly, so a code in another case gives false.
         */
        fun any(code: String): Boolean {
            return entries.map { it.code }.any { code == it }
        }
        /**
         * Returns the entry with this code, or null when none matches.
         */
        fun getBy(code: String): PayTerminalError? {
            return entries.find { code == it.code }
        }
    }
}
