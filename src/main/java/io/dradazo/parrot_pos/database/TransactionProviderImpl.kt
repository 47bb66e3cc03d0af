/*
 * Runs each block inside Room's withTransaction on the injected AppDatabase, so its database
 * writes commit together or roll back together.
 */
package io.dradazo.parrot_pos.database

import androidx.room.withTransaction
import javax.inject.Inject

class TransactionProviderImpl @Inject constructor(
    private val db: AppDatabase
) : TransactionProvider {
    override suspend fun <R> runAsTransaction(block: suspend () -> R): R =
        db.withTransaction { block() }
}
