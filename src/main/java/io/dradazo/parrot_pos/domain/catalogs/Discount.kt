/*
 * Holds one catalog discount: an amount with its amount kind, a type and a scope, plus optional
 * reward links, schedule windows and start and end dates.
 */
package io.dradazo.parrot_pos.domain.catalogs

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor's properties.
 */
@Parcelize
data class Discount(
    val id: String,
    val title: String,
    val discountType: DiscountType,
    val amountType: DiscountAmountType,
    val amount: Float,
    val isRestricted: Boolean,
    val scope: DiscountScope,
    val description: String?,
    val cardRewardId: String? = null,
    val cardRewardMovementId: String? = null,
    val comment: String? = null,
    val operationTimes: List<DiscountOperationTime>? = null,
    val expirationEndDate: Date? = null,
    val expirationStartDate: Date? = null,
    val isOnTime: Boolean = true,
) : Parcelable, Serializable
