/*
 * Describes a store user as decoded by Moshi, where the JSON key uuid fills id. It joins sync code
 * through SyncableItem.
 */
package io.dradazo.auth.domain

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.util.Date

data class APIStoreUser(
    @Json(name = "uuid") val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String?,
    val hashedPin: String?,
    val isAdmin: Boolean,
    val permissions: List<String>,
    val assignedRoles: List<String>,
    val fingerPrint: String?,
    val fingerPrintUuid: String?,
    val userRetention: APIUserRetention,
    val endSessionOnKitchenOrder: Boolean
) : SyncableItem {
    /**
     * The sync id is the user id, so it is the value read from JSON uuid.
     */
    override val syncId get() = id

    // Always reported as updated now
    override val syncUpdatedAt get() = Date()
}
