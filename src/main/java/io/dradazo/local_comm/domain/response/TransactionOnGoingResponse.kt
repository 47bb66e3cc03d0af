/*
 * Carries one flag telling whether a transaction is currently in progress.
 */
package io.dradazo.local_comm.domain.response

data class TransactionOnGoingResponse(
    val isTransactionOnGoing: Boolean
)
