/*
 * Pairs an order payment with its local and foreign change and works out the values shown for it:
 * the amount counted toward the order, the amount handed over, and the change or tip text. Cash
 * and foreign-currency payments add change back to the stored amount, while other types add the
 * tip to what was paid. The Int and BigDecimal values are fixed at construction, and the String
 * getters recompute on every read.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.core.common.ext.currencyDivideByHundred
import io.dradazo.core.common.ext.getCurrencyBigDecimal
import io.dradazo.core.common.ext.PRICE_FACTOR
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.extensions.isCash
import io.dradazo.parrot_pos.domain.extensions.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.parrot_pos.utils.appendCurrencyCodeForNonMX
import io.dradazo.parrot_pos.utils.showChangeForForeignCurrency

import java.math.BigDecimal

data class OrderPaymentWithChange(
    val orderPayment: OrderPayment,
    val change: BigDecimal,
    val foreignCurrencyChange: BigDecimal = BigDecimal.ZERO
) {

    /**
     * For cash or foreign currency, change is multiplied by PRICE_FACTOR before it is added to the
     * stored amount, and other types use the amount alone.
     */
    val paidAmountOrEat: BigDecimal = when {
        orderPayment.paymentType.isCashOrForeignCurrency ->
            (change * PRICE_FACTOR).add(BigDecimal.valueOf(orderPayment.amount.toLong()))
        else ->
            BigDecimal.valueOf(orderPayment.amount.toLong())
    }


    /**
     * A foreign payment reports its foreign amount, or zero if that is null, cash reports the bare
     * amount, and any other type reports amount plus tip.
     */
    val paidPayment: Int = when {
        orderPayment.paymentType.isForeignCurrency -> orderPayment.foreignAmount.orZero()
        orderPayment.paymentType.isCash -> orderPayment.amount
        else -> orderPayment.amount + orderPayment.tip
    }

    /**
     * Only foreign payments get the currency code appended; every other type shows the plain
     * price.
     */
    val paidPaymentFormatted: String = when {
        orderPayment.paymentType.isForeignCurrency -> POSFormats.toPrice(paidPayment)
            .appendCurrencyCodeForNonMX(orderPayment.foreignCurrencyCode)

        else -> POSFormats.toPrice(paidPayment)
    }

    /**
     * Only the exact CASH type counts here, not foreign currency, and only when change is strictly
     * above zero.
     */
    val hasChange: Boolean
        get() = orderPayment.paymentType == OrderPaymentType.CASH && change > BigDecimal.ZERO

    val paidAmountOrEatForPayments: String
        get() = when {
            // The foreign amount falls back to zero when null, and the local total is divided down
            // before both are shown together.
            orderPayment.paymentType.isForeignCurrency ->
                showChangeForForeignCurrency(
                    (orderPayment.foreignAmount?.getCurrencyBigDecimal() ?: BigDecimal(0)),
                    orderPayment.foreignCurrencyCode,
                    paidAmountOrEat.currencyDivideByHundred()
                )
            else -> paidAmountOrEat.toPriceWithSymbol()
        }

    val paymentChange: String
        get() = when {
            // Cash shows its change, foreign currency shows change in both currencies, and any
            // other type shows its tip in this slot.
            orderPayment.paymentType.isCash -> POSFormats.formatAsPrice(change)
            orderPayment.paymentType.isForeignCurrency -> showChangeForForeignCurrency(
                foreignCurrencyChange, orderPayment.foreignCurrencyCode, change
            )
            else -> POSFormats.toPrice(orderPayment.tip)
        }

}
