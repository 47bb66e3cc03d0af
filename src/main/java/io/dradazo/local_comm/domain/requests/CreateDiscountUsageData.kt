/*
 * Request data for one discount usage; amount may be null, while the reward and comment fields
 * default to null and may be omitted.
 */
package io.dradazo.local_comm.domain.requests

data class CreateDiscountUsageData(
    val id: String,
    val title: String,
    val discountId: String,
    val amount: Int?,
    val discountAmount: Float,
    val cardRewardId: String? = null,
    val cardRewardMovementId: String? = null,
    val comment: String? = null,
    val state: String
)
