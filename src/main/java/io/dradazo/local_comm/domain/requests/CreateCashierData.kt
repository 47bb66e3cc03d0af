/*
 * Pairs an amount with session and register details; only id and isMain have defaults.
 */
package io.dradazo.local_comm.domain.requests

data class CreateCashierData(
	val id: String = "",
	val amount: Int,
	val cashSessionId: String,
	val cashRegisterId: String,
	val cashRegisterName: String,
	val isMain: Boolean = true,
)
