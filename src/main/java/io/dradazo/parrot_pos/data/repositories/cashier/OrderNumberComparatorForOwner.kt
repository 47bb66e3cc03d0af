/*
 * Builds a comparator that sorts orders by ascending orderNumber.
 */
package io.dradazo.parrot_pos.data.repositories.cashier

import io.dradazo.parrot_pos.database.models.DBOrder

internal fun comparatorByOrderNumberB(): Comparator<DBOrder> = compareBy { it.orderNumber }
