/*
 * Wraps a list of LocalAPIOrderRetention entries into one object.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention

data class CreateOrderRetentionData(
    val orders: List<LocalAPIOrderRetention>,
)
