/*
 * Carries a single error string and nothing else.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class POSStatusProviderErrorRequest(
	val error: String)
