/*
 * Adds integer totals, the remaining amount, an optional cashier, a Long start time and a quick
 * service flag on top of DBOrderLogic.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.TypeConverters

@TypeConverters(OrderConverters::class)
class DBOrderLogicWithTotal(
    id: String,
    orderType: DBOrderType,
    state: DBOrderState,
    source: DBOrderSource,
    provider: DBOrderProvider,
    val total: Int,
    val itemsTotal: Int,
    val remaining: Int,
    val cashierId: String?,
    val startedAt: Long,
    val quickService: Boolean,
) : DBOrderLogic(
    id,
    orderType,
    state,
    source,
    provider,
)
