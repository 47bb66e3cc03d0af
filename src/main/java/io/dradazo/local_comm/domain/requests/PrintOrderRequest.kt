/*
 * Bundles an order and its per-item print data with flags selecting receipt, kitchen,
 * separated-kitchen and reprint output.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.OrderItemPrintData

/**
 * Every field without a default must be passed, so printNotifyKitchen is nullable but still
 * required; printRequestId, source and userRequestedAt default to null.
 */
data class PrintOrderRequest(
    val order: LocalAPIOrder,
    val printerData: List<OrderItemPrintData>,
    val printReceipt: Boolean,
    val printKitchen: Boolean,
    val useLegacyKitchen: Boolean,
    val printKitchenSeparated: Boolean,
    val reprintCounter: Int,
    val isReprint: Boolean,
    val isRequesterDevice: Boolean,
    val excludeKitchenAreas: List<String>,
    val printNotifyKitchen: String?,
    val printRequestId: String? = null,
    val source: String? = null,
    val userRequestedAt: Long? = null
)
