/*
 * Carries an order-type name with its enabled and default flags into sync, keyed by uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIOrderTypeNameSync(
    val uuid: String,
    val orderType: String,
    val name: String,
    val isEnabled: Boolean,
    val isDefault: Boolean
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Returns the time of each read, as no stored timestamp exists.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
