/*
 * Converts an opening cashier amount to local currency for foreign payment types by multiplying it
 * by the exchange rate and cutting the product with toInt(); other types pass through unchanged.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.isForeignCurrency
import javax.inject.Inject

class CalculateOpenCashierAmountsUseCase @Inject constructor() {
    fun convertToLocalCurrency(amount: Int, paymentType: PaymentTypeName): Int {
        return if (paymentType.isForeignCurrency()) {
            (amount * paymentType.exchangeRate).toInt()
        } else {
            amount
        }
    }
}
