/*
 * Pairs a payment type name with whether it is currently selected.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName

data class SelectablePaymentTypeName(
    val selected: Boolean,
    val paymentTypeName: PaymentTypeName
)
