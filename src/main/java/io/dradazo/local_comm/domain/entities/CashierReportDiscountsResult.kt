/*
 * Immutable pair of a discount count and a total, both Int.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportDiscountsResult(
    val count: Int,
    val total: Int
)
