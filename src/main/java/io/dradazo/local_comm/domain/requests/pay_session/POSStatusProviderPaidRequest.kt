/*
 * Holds only the transaction id, so data-class equality compares just that value.
 */
package io.dradazo.local_comm.domain.requests.pay_session

data class POSStatusProviderPaidRequest(
	val transactionId: String)
