/*
 * Holds the number of canceled orders and their total, both as Int.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportCanceledOrdersResult(val count: Int, val total: Int)
