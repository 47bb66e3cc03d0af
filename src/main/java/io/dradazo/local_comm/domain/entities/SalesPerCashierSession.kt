/*
 * Pairs a session number with its total sale as a value.
 */
package io.dradazo.local_comm.domain.entities

data class SalesPerCashierSession(
	val sessionNumber: Int,
	val totalSale: Int,
)
