package io.dradazo.parrot_pos.database

/**
 * Provides a way to run operations as a single database transaction.
 * On failure, changes are rolled back.
 */
interface TransactionProvider {
    /**
     * Returns the block's result; an exception from the block aborts the whole transaction.
     */
    suspend fun <R> runAsTransaction(block: suspend () -> R): R
}
