/*
 * Wraps a database payment type and picks, once at construction, the Android string resource ID
 * that labels it.
 */
package io.dradazo.parrot_pos.domain

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType

data class DBOrderPaymentTypeRes(
    val type: DBOrderPaymentType
) {

    @StringRes
    var value: Int = when(type){
        DBOrderPaymentType.CASH -> R.string.db_order_payment_type_cash
        DBOrderPaymentType.CREDIT_CARD -> R.string.db_order_payment_type_credit_card
        DBOrderPaymentType.DEBIT_CARD -> R.string.db_order_payment_type_debit_card
        DBOrderPaymentType.THIRD_PARTY -> R.string.db_order_payment_type_third_party_platform
        DBOrderPaymentType.PAY -> R.string.db_order_payment_type_pay
        DBOrderPaymentType.FOREIGN_CURRENCY -> R.string.db_order_payment_type_foreign_currency
    }
}
