/*
 * Declares suspending operations that compute taxes for an order's items and cancel them per item
 * or wholly.
 */
package io.dradazo.parrot_pos.domain.taxes

import io.dradazo.parrot_pos.database.models.DBOrderItem

interface TaxStrategy {
    suspend fun calculateOrderTaxes(orderId: String, orderItems: List<DBOrderItem>)
    suspend fun cancelItemsTax(orderId: String, parentIds: List<String>)
    suspend fun cancelTaxes(orderId: String)
}
