/*
 * Describes one print job for a device's orders, with flags choosing receipt, kitchen and reprint
 * handling.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.local_comm.domain.entities.LocalAPIOrder

/**
 * The last three fields default to null, so callers may leave them out.
 */
data class RouteToPrintRequest(

    val deviceId: String,
    val orders: List<LocalAPIOrder>,
    val printReceipt: Boolean,
    val printKitchen: Boolean,
    val printKitchenSeparated: Boolean,
    val reprintCounter: Int,
    val isReprint: Boolean,
    val excludeKitchenAreas: List<String>,
    val printNotifyKitchen: String?,
    val printRequestId: String? = null,
    val source: String? = null,
    val userRequestedAt: Long? = null
)
