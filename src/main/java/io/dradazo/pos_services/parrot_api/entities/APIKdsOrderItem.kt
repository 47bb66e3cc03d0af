/*
 * Models one order item routed to a kitchen area for a command, read by Moshi and exposed to sync
 * as a SyncableItem keyed by uuid; status is the only mutable field.
 */
package io.dradazo.pos_services.parrot_api.entities

import com.squareup.moshi.Json
import io.dradazo.core.utils.SyncableItem
import java.math.BigDecimal
import java.util.Date

data class APIKdsOrderItem(
    val uuid: String,
    @Json(name = "commandUuid") val commandId: String,
    @Json(name = "itemUuid") val orderItemId: String,
    @Json(name = "kitchenAreaUuid") val kitchenAreaId: String,
    var status: APIOrderKdsState,
    val quantity: BigDecimal?,
    val updatedAt: Date,
    val createdAt: Date,
    val finishedAt: Date? = null
) : SyncableItem {
    override val syncId: String
        get() = uuid
    override val syncUpdatedAt: Date
        get() = Date(updatedAt.time)
}
