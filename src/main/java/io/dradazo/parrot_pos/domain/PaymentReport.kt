/*
 * Holds one payment's reported total, tip, retention and tip to pay as Int amounts; every field
 * has a default, so an argument-free report is cash with zero amounts.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentReport(
    val paymentId: String = "",
    val name: String = "",
    val total: Int = 0,
    val tip: Int = 0,
    val retention: Int = 0,
    val tipToPay: Int = 0,
    val type: OrderPaymentType = OrderPaymentType.CASH
) : Parcelable
