/*
 * Card reward payload. Moshi writes amount under the key amountApplied, and cardRewardMovementId
 * defaults to null.
 */
package io.dradazo.pos_services.parrot_api.requests

import com.squareup.moshi.Json

data class CardRewardRequest(
    val cardRewardId: String,
    @Json(name = "amountApplied") val amount: Int,
    val status: String,
    val ownerId: String,
    val orderId: String,
    val cardRewardMovementId: String? = null
)
