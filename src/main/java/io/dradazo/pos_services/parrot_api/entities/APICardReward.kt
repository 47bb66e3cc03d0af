package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json

/**
 * That entity store a card reward.
 * [id] is the unique UUID of each reward.
 * [keyReward] store the key for each card.
 * [balanceAmount] store the actual Reward amount.
 * [expiredAt] store the expiration Date.
 * [comment] store an optional note.
 */
data class APICardReward (
    @Json(name = "uuid") val id: String,
    val keyReward: String,
    val balanceAmount: Long,
    val expiredAt: String,
    val comment: String?)
