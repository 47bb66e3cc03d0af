/*
 * Immutable record of one cash session, its numbered cashier sessions and its timestamps.
 */
package io.dradazo.local_comm.domain.entities.cashier

import io.dradazo.local_comm.domain.entities.LocalAPICashierSession

import java.math.BigDecimal
import java.util.Date

data class LocalAPICashSession(
    val id: String,
    val sessionNumber: BigDecimal,
    val state: String,
    val cashierSessions: List<LocalAPICashierSession>,
    val finishedAt: Date?,
    val createdAt: Date,
    val updatedAt: Date
)
