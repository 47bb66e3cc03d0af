/*
 * Contract for reading and writing an order's delivery payment type and amount. It pairs pos
 * calls, which return RepositoryResult, with local calls, which return the stored DB row or null.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.database.models.DBDeliveryPaymentOrderInformation

interface DeliveryPaymentInformationRepository {

    suspend fun posGetDeliveryPaymentOrderInformation(
        orderId: String
    ): RepositoryResult<DeliveryPaymentOrderInformation>

    /**
     * The amount is nullable, so a payment type can be saved without an amount.
     */
    suspend fun posUpsertDeliveryPaymentOrderInformation(
        orderId: String,
        deliveryPaymentType: String,
        deliveryPaymentAmount: String?
    ): RepositoryResult<DeliveryPaymentOrderInformation>

    suspend fun localGetDeliveryPaymentOrderInformation(
        orderId: String
    ): DBDeliveryPaymentOrderInformation?

    suspend fun localUpsertDeliveryPaymentOrderInformation(
        orderId: String,
        deliveryPaymentType: String,
        deliveryPaymentAmount: String?
    ): DBDeliveryPaymentOrderInformation?
}
