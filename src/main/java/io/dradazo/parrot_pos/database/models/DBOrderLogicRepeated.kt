/*
 * Open class holding an order's id, its type and a nullable owner id.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(OrderConverters::class)
open class DBOrderLogicRepeated(
    val id: String,
    val orderType: DBOrderType,
    val ownerId: String?,
)
