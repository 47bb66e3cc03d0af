package io.dradazo.parrot_pos.database.models.catalogs

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.models.DBOrderPaymentConverters
import io.dradazo.parrot_pos.database.models.DBOrderPaymentType

/** Payment type name entity. */
@Entity(tableName = "payment_type_name")
@TypeConverters(DBOrderPaymentConverters::class)
data class DBPaymentTypeName(
    @PrimaryKey
    /** A unique identifier for the payment type name. */
    val id : String,
    /** A name for describing the payment. */
    val name : String,
    /** The type of the payment. */
    val paymentType: DBOrderPaymentType,
    /** Indicates if the payment is enabled or not. */
    val isEnabled: Boolean,
    val isParrotPay : Boolean,
    /** Indicates if the payment is enabled for the report. */
    val enabledForReport : Boolean,
    /** Indicates if the payment is enabled for assignment. */
    val enableForAssignment : Boolean,
    /** The position index used for sorting. */
    val sortingPosition: Int,
    /** The exchange rate for this payment. */
    val exchangeRate : Double,
    /** The currency code that can be used for exchange rate for this payment. */
    val currencyCode : String,
    /** Indicates if tips will be included in the amount or not. */
    val includeTipInAmount: Boolean
)
