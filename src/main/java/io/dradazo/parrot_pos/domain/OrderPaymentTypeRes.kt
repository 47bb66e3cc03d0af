/*
 * Pairs a payment type with the string resource used to label it.
 */
package io.dradazo.parrot_pos.domain

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R

data class OrderPaymentTypeRes(val type: OrderPaymentType) {
    /**
     * Set once from type at construction; PAY has no case of its own and gets the generic other
     * label. Being declared in the body, it is left out of equals and hashCode.
     */
    @StringRes
    var value: Int = when (type) {
        OrderPaymentType.CASH -> R.string.payment_method_cash
        OrderPaymentType.CREDIT_CARD -> R.string.payment_method_card
        OrderPaymentType.DEBIT_CARD -> R.string.payment_method_debit
        OrderPaymentType.THIRD_PARTY -> R.string.payment_method_third_party
        OrderPaymentType.FOREIGN_CURRENCY -> R.string.payment_method_foreign_currency
        else -> R.string.payment_method_other
    }
}
