package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import java.util.Date

/**
 * This entity store a card reward movement when is an response from the PARROT_API.
 * [cardRewardId] indicate which card reward contain.
 * [cardRewardMovementId] is the UUID of this movement.
 * [typeMovement] indicate the type of the movement.
 * [amount] indicate the amount of the balance that this movement operate.
 * [amountStart] his the balance before the operation.
 * [amountFinished] is the balance after the movement is operated
 * [createdAt] is the creation date of the movement.
 */
data class APICardRewardMovement(
    val cardRewardId: String? = null,
    @Json(name = "uuid") val cardRewardMovementId: String? = null,
    val createdAt: Date,
    val typeMovement: String,
    val amount: Long,
    val amountStart: Long,
    val amountFinished: Long)
