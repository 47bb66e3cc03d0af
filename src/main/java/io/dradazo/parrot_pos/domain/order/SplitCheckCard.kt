/*
 * Holds one split-check card's totals and flags and derives its remaining balance, deletability
 * and payment state from them.
 */
package io.dradazo.parrot_pos.domain.order

import io.dradazo.local_comm.domain.entities.SplitCheck

data class SplitCheckCard(
    val checkNumber: String,
    val splitCheck: SplitCheck?,
    val name: String,
    val total: Int,
    val paymentTotal: Int,
    val splitCardType: SplitCardType,
    val isEditable: Boolean,
    val showSuggestedTotal: Boolean,
    val isPaymentEnabled: Boolean,
) {

    val remaining get() = total - paymentTotal
    /**
     * Deletable only when user-defined, payments are enabled and nothing is paid yet: total 500
     * with payment 0 qualifies.
     */
    val canDeleted get() = splitCardType == SplitCardType.USER_DEFINED && remaining == total && isPaymentEnabled
    /**
     * Also true when payments exceed the total.
     */
    val hasPendingPayment get() = paymentTotal >= total
}
