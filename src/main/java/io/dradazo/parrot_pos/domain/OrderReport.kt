/*
 * Parcelable data holder for one order's payment report: payment ids and totals, tip, retention
 * figures, open flag, currency and update time.
 */
package io.dradazo.parrot_pos.domain

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OrderReport(
    val id: String,
    val cashierId: String?,
    val orderName: String,
    val ownerId: String?,
    val paymentId: String,
    val paymentName: String,
    val paymentTotal: Int,
    val paymentTip: Int,
    val paymentType: OrderPaymentType,
    val retention: Int,
    val retentionAmount: Double,
    val retentionType: String,
    val tipToPay: Int,
    val isOpen: Boolean,
    val currencyCode: String,
    val updatedAt: String
) : Parcelable
