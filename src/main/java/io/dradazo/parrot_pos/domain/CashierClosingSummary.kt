/*
 * Holds one payment type's reported, expected and difference amounts, with its count, currency and
 * type flags, in a value that can be passed in an Android Parcel.
 */
package io.dradazo.parrot_pos.domain

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties. differenceAmount is the
 * only var, so it alone can change after construction. reportedAmount defaults to -1, while the
 * other amounts default to zero.
 */
@Parcelize
data class CashierClosingSummary(
    val paymentTypeNameId: String,
    val paymentTypeName: String,
    val paymentType: String,
    val reportedAmount: Int = -1,
    val expectedAmount: Int = 0,
    var differenceAmount: Int = 0,
    val count: Int,
    val sortPosition: Int,
    val currencyCode: String,
    val isPayType: Boolean,
    val isCashType: Boolean,
    val isForeignCurrency: Boolean,
    val exchangeRate: Double,
    val foreignCurrencyCode: String,
    val expectedAmountForeignCurrency: BigDecimal = BigDecimal.ZERO,
    val amountIncludesTip: Boolean,

    ) : Parcelable
