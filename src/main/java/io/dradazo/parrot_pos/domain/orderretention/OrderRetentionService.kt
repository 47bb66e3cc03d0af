/*
 * Declares two overloads that turn orders and retention settings into order reports.
 */
package io.dradazo.parrot_pos.domain.orderretention

import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderReport

interface OrderRetentionService {
    /**
     * Takes a map of retention settings keyed by string, plus a default settings value.
     */
    fun calculateOrderRetention(
        orders: List<Order>,
        userRetention: Map<String, RetentionSettings>,
        retentionDefault: RetentionSettings,
    ): List<OrderReport>

    /**
     * Takes paid-order retention records and one settings value for all orders.
     */
    fun calculateOrderRetention(
        orders: List<Order>,
        paidOrders: List<LocalAPIOrderRetention>,
        retentionSettings: RetentionSettings,
    ): List<OrderReport>
}
