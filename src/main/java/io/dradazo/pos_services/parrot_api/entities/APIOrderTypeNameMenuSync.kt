/*
 * Carries a menu's order-type name and enabled flag into sync, keyed by uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIOrderTypeNameMenuSync(
    val uuid: String,
    val orderType: String,
    val name: String,
    val isEnabled: Boolean
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Creates a new Date on every read, so this is always the current time.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
