/*
 * Declares the single operation that records a void event against a target id within a
 * DBVoidReasonScope and returns the stored DBVoidEvent.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope

interface VoidEventRepository {
    /**
     * authorizedBy may be null, and the two Boolean flags let callers turn permission validation
     * and order-total recalculation on or off.
     */
    @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
    suspend fun localCreateVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        appliedToId: String,
        scope: DBVoidReasonScope,
        createVoidEventData: CreateVoidEventData,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean
    ): DBVoidEvent
}
