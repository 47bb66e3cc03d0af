package io.dradazo.local_comm.domain.requests

/**
 * Data class to hold payment void event data
 */
data class CreatePaymentVoidEventRequest(
    val voidEventData: CreateVoidEventData
)
