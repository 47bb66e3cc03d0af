/*
 * Holds one set of brand, order type, provider, state and other filter lists, made syncable
 * through SyncableItem with uuid as its id.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIFilterSync(
    val uuid: String,
    val brands: List<String>,
    val orderTypes: List<String>,
    val providers: List<String>,
    val states: List<String>,
    val others: List<String>,
    val updatedAt: Date,
    val syncRequired: Boolean
) : SyncableItem {
    override val syncId: String get() = uuid
    /**
     * Builds a new Date each call, so a caller changing the result leaves updatedAt untouched.
     */
    override val syncUpdatedAt: Date get() = Date(updatedAt.time)
}
