/*
 * Declares suspending KDS state changes at three scopes: chosen items of one command, no command
 * or item ids at all, or a single order item; each takes the state as a plain String plus a
 * deviceId.
 */
package io.dradazo.parrot_pos.domain.repositories.kds

import io.dradazo.core.RepositoryResult

interface KdsItemUpdateRepository {
    suspend fun updateCommandState(
        commandId: String,
        itemsIds: List<String>,
        state: String,
        deviceId: String,
    ): RepositoryResult<*>

    suspend fun updateCommandStateAll(
        state: String,
        deviceId: String,
    ): RepositoryResult<*>

    suspend fun updateKdsItemState(
        orderItemId: String,
        state: String,
        deviceId: String,
    ): RepositoryResult<*>
}
