/*
 * Holds a cash session id, whose default lets callers construct it without arguments.
 */
package io.dradazo.local_comm.domain.requests

data class CreateCashSessionData(
	val id: String = "",
)
