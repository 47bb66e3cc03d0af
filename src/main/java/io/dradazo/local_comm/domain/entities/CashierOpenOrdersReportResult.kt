/*
 * Pairs a count of open orders with their total, both as whole numbers.
 */
package io.dradazo.local_comm.domain.entities

data class CashierOpenOrdersReportResult(val count:Int, val total:Int)
