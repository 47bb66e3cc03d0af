/*
 * Declares updating the tip report of a cashier session, plus lookups of a movement reason by name
 * and of a user's name by id.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

interface TipReportRepository {
    suspend fun posTipReportUpdate(cashierSessionId: String): RepositoryResult<*>
    suspend fun localTipReportUpdate(cashierSessionId: String)
    /**
     * Returns null when no reason is found.
     */
    suspend fun movementReason(name: String): CashierMovementReason?
    suspend fun userName(userId: String): String
}
