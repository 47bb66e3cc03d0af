/*
 * Carries a single flag telling whether a transaction is ongoing.
 */
package io.dradazo.local_comm.domain.requests

data class TransactionRequest(
    val isTransactionOnGoing: Boolean
)
