/*
 * Mutable delivery payment details for one order; type defaults to CASH, and amount is an optional
 * string.
 */
package io.dradazo.local_comm.domain.requests

data class DeliveryPaymentOrderInformation(
    var orderId : String,
    var deliveryPaymentType: String = "CASH",
    var deliveryPaymentAmount: String?= null

)
