package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel, so every constructor property is written to the parcel,
 * including the foreign currency defaults.
 */
@Parcelize
data class OrderPayment(

    val id: String, // Order Payment Id

    val referenceId: String?, // Reference Id

    val state: OrderPaymentState, // Payment state

    // Payment detail
    val paymentSource: OrderPaymentSource, // Payment Source
    val paymentType: OrderPaymentType, // Payment Type
    val paymentTypeName: String?, // Payment Type Name
    val paymentTypeNameId: String?, // Payment Type Name Id
    val splitCheckId: String?, // Split Check Id

    // Amount
    val amount: Int,
    val tip: Int,
    val currencyCode: String,

    // Date
    val updatedAt: Date,
    val createdAt: Date,
    val change: BigDecimal = BigDecimal.ZERO,

    // Foreign Currency
    val exchangeRate: Double = 1.0,
    val foreignCurrencyCode: String = "MXN",
    val foreignAmount: Int? = 0
): Parcelable {

    /**
     * Only the payment type decides this, so foreign fields keep their defaults on other payments
     * and are not a signal.
     */
    val isForeignCurrency get() = paymentType == OrderPaymentType.FOREIGN_CURRENCY

    override fun describeContents() = 0

}
