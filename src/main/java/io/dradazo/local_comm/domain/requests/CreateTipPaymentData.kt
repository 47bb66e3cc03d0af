package io.dradazo.local_comm.domain.requests

import java.util.Date

/**
 * Data class to hold tip payment information
 */
data class CreateTipPaymentData(
    val cashierSessionId: String,
    val ownerId: String,
    val tipToPay: Int,
    val totalRetentions: Int,
    val orderIds: List<String>,
    val createAt: Date
)
