/*
 * Extends an order comparator so that ties are broken by ascending ownerId.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.parrot_pos.database.models.DBOrder

internal fun Comparator<DBOrder>.thenByOwnerId(): Comparator<DBOrder> = thenBy { it.ownerId }
