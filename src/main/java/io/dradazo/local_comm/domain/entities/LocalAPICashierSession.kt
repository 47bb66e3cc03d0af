/*
 * Holds one cashier session as an immutable value: who started and finished it, when, its amounts
 * and its cash register. The finish fields may be null, unlike the start fields.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class LocalAPICashierSession(
    val uuid: String,
    val startedById: String,
    val startedByName: String,
    val finishedById: String?,
    val finishedByName: String?,
    val startedAt: Date,
    val finishedAt: Date?,
    val startingAmount: Int,
    val finishingAmount: Int?,
    val closingType: String,
    val state: String,
    val createdAt: Date,
    val updatedAt: Date,
    val cashSessionId: String,
    val cashRegisterId: String,
    val cashRegisterName: String,
    val isMain: Boolean
)
