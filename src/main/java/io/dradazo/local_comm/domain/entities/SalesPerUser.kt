/*
 * Pairs a fulName with its total sale as a value.
 */
package io.dradazo.local_comm.domain.entities

data class SalesPerUser(
	val fulName: String,
	val totalSale: Int,
)
