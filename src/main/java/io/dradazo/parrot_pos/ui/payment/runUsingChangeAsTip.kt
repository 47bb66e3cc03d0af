/*
 * Prepares the cash-as-tip dialog by storing the symbol-less amount and the payment id (null
 * becomes empty), then shows it.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal

internal fun PaymentViewModelV2.runUsingChangeAsTip(
    amount: BigDecimal,
    paymentId: String?,
) {
    deposit = POSFormats.formatPriceWithoutSymbol(amount)
    orderPaymentId = paymentId.orEmpty()
    showDepositCashAsTip = true
    _viewState.value = PaymentViewState.Idle
}
