/*
 * Extension helpers for separations: counting articles, checking whether any separation exists,
 * and filtering and ordering order items.
 */
package io.dradazo.parrot_pos.domain.separation

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.utils.OrderItemComparator

/**
 * Example: one support-unit item of quantity 3, plus plain items of quantities 2 and 1, gives 1 +
 * 2 + 1 = 4; toInt drops any fractional part.
 */
fun SeparationState.articlesQuantity(): Int =
    items.count { it.hasSupportUnits } + // items with support units count once each
        items.filterNot { it.hasSupportUnits }.sumOf { it.quantity.toInt() }

/**
 * Empty separations count too, so this can be true even when no item is assigned.
 */
fun SeparationSnapshot.hasAtLeastOneSeparation(): Boolean =
    separations.size + emptySeparations.size > 0

/**
 * Keeps only ACTIVE and VOIDED items, then sorts them with an OrderItemComparator built from
 * PROCESSED, REMOVED and NEW.
 */
fun List<OrderItem>.sortAndFilterValidItems(): List<OrderItem> = filter { item ->
    item.state == OrderItemState.ACTIVE || item.state == OrderItemState.VOIDED
}.sortedWith(
    OrderItemComparator(
        OrderStage.PROCESSED,
        OrderStage.REMOVED,
        OrderStage.NEW
    )
)
