/*
 * Summarizes one cashier session; end and finalCutUser may be null, while start and initialUser
 * are always set.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

data class CashierSessionSummary(
    val sessionNumber: Int,
    val start: Date,
    val initialUser: String,
    val end: Date?,
    val finalCutUser: String?,
    val totalOrders: Int,
    val totalCustomers: Int
)
