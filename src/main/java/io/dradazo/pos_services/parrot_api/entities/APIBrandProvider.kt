/*
 * Holds a brand's provider code and its expiry, keyed for sync by brandUuid.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIBrandProvider(
    val brandUuid: String,
    val code: String?,
    val codeExpiredAt: Date?,
    val codeUpdatedAt: Date?
) : SyncableItem {

    override val syncId: String get() {
        return this.brandUuid
    }

    override val syncUpdatedAt: Date get() {
        // A missing codeUpdatedAt yields the current time, new at each read.
        return this.codeUpdatedAt ?: Date()
    }
}
