/*
 * Models a kitchen area with optional category and product links, exposed to sync by its uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIKitchenAreaSync(
    val uuid: String,
    val name: String,
    val isEnabled: Boolean,
    val isDefault: Boolean,
    val categories: List<KitchenRelated>?,
    val products: List<KitchenRelated>?
) : SyncableItem {
    override val syncId: String
        get() = uuid
    /**
     * Each read returns the current time, because this class has no stored update timestamp.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
