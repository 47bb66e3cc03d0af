package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.local_comm.domain.requests.UpdateOrderPaymentChangeRequest
import io.dradazo.network.domain.StandardAckAPIResponse
import java.math.BigDecimal

/**
 * @return The local API acknowledgement for the updated change of the order payment
 * */
internal suspend fun OrderPOSRepositoryImpl.posUpdateOrderPaymentResult(
    change: BigDecimal,
    orderPaymentId: String,
): StandardAckAPIResponse = parrotLocalApi
    .updateOrderPaymentChange(
        orderPaymentId,
        UpdateOrderPaymentChangeRequest(change = change)
    )
