/*
 * Groups an order's payment sync records under the order uuid for sync.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIOrderWithPaymentSync(
    val uuid: String,
    val payments: List<APIOrderPaymentSync>
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Each read yields the current time, not a stored date.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
