/*
 * Open base class holding an order's id plus its type, state, source and provider enums, which
 * subclasses extend.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(OrderConverters::class)
open class DBOrderLogic(
    val id: String,
    val orderType: DBOrderType,
    val state: DBOrderState,
    val source: DBOrderSource,
    val provider: DBOrderProvider,
)
