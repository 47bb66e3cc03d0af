/*
 * Carries one discount usage record as plain data with no behavior of its own.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Equality and copy cover every field; only the authorizer, card reward and comment fields may be
 * null.
 */
data class LocalAPIDiscountUsage(
    val id: String,
    val discountId: String,
    val discountAmount: Float,
    val discountAmountType: String,
    val appliedToId: String,
    val appliedById: String,
    val appliedByName: String,
    val authorizedById: String?,
    val authorizedByName: String?,
    val scope: String,
    val amount: Int,
    val title: String,
    val state: String,
    val updatedAt: Date,
    val createdAt: Date,
    val cardRewardId: String?,
    val cardRewardMovementId: String?,
    val comment: String?
)
