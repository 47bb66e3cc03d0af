/*
 * Open class holding an order's owner id and order type, either of which may be null.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(OrderConverters::class)
open class DBOrderOwnerType(
    val ownerId: String?,
    val orderType: DBOrderType?,
)
