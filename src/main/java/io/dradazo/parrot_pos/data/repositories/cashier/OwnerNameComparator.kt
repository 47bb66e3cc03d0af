/*
 * Builds a comparator that sorts orders by ascending ownerName.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.parrot_pos.database.models.DBOrder

internal fun comparatorByOwnerName(): Comparator<DBOrder> = compareBy { it.ownerName }
