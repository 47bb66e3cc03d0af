/*
 * Declares storage for pay events: a local side that creates, reads and deletes DBAppEvent
 * records, and a pos side that exposes the last event as a Flow and clears everything.
 */
package io.dradazo.parrot_pos.domain.repositories.pay

import io.dradazo.parrot_pos.database.models.events.DBAppEvent
import kotlinx.coroutines.flow.Flow

interface EventPayRepository {
    suspend fun posReadLastPayEvent(): Flow<String?>
    suspend fun localReadLastPayEvent(): String?
    suspend fun localDeleteEventPayEvent(event: DBAppEvent): Int
    suspend fun localReadPayEvent(id: String): DBAppEvent?
    suspend fun posDeleteAll()
    suspend fun localDeleteAll()

    suspend fun localCreatePayEvent(payCommandRequest: String): Long
}
