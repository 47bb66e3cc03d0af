package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * Kitchen area data of a KDS item.
 */
data class KdsItemKitchenAreaData(
    val name: String,
    val uuid: String,
    val quantity: BigDecimal,
    val state: String,
    val kitchenAreas: List<String>,
    val createdAt: Date,
)
