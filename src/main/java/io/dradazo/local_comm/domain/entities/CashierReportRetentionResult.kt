/*
 * Holds an integer total and tip amount tied to one cashier session id.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportRetentionResult(
    val cashierSessionId: String,
    val total: Int,
    val tipToPay: Int
)
