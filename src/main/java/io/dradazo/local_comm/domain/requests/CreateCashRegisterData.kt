/*
 * Bundles the session, register id and name used to create a cash register.
 */
package io.dradazo.local_comm.domain.requests

/**
 * isMain is true unless the caller passes false.
 */
data class CreateCashRegisterData(
	val cashSessionId: String,
	val cashRegisterId: String,
	val cashRegisterName: String,
	val isMain: Boolean = true,
)
