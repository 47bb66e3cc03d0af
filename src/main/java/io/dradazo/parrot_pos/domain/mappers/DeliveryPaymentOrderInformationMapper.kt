/*
 * Maps a stored delivery payment record to its request object.
 */
package io.dradazo.parrot_pos.domain.mappers

import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation

/**
 * A null payment type becomes "CARD"; id and amount pass through unchanged.
 */
fun DBDeliveryPaymentOrderInformation.mapToDeliveryPaymentOrderInformation(): DeliveryPaymentOrderInformation {
    return DeliveryPaymentOrderInformation(
        id,
        deliveryPaymentType ?: "CARD",
        deliveryPaymentAmount
    )
}
