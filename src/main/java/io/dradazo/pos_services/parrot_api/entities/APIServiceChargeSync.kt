/*
 * Service charge definition from the API, synced as a SyncableItem keyed by its uuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIServiceChargeSync(
    val uuid: String,
    val name: String,
    val description: String?,
    val orderTypes: List<String>,
    val chargeType: String,
    val chargeAmount: String,
    val isEnabled: Boolean,
    val taxes:List<String>?
) : SyncableItem {
    override val syncId: String
        get() = uuid

    /**
     * Builds a fresh Date on each read, so this reports the current time rather than any stored
     * value.
     */
    override val syncUpdatedAt: Date
        get() = Date()
}
