/*
 * Creates or updates the payment type and optional amount stored for a delivery order through the
 * repository. It then turns the repository result into an Outcome, with success carrying the
 * stored payment information.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository

import javax.inject.Inject

class CreatePaymentInformationUseCase @Inject constructor(
    private val deliveryPaymentInformationRepository: DeliveryPaymentInformationRepository
) {
    suspend operator fun invoke(
        orderId: String,
        deliveryPaymentType: String,
        deliveryPaymentAmount: String?
    ): Outcome<DeliveryPaymentOrderInformation> {
        val result =
            deliveryPaymentInformationRepository.posUpsertDeliveryPaymentOrderInformation(
                orderId,
                deliveryPaymentType,
                deliveryPaymentAmount
            )
        if(result.isError()){
            // On error the repository's displayable message is passed on. If the error or its
            // message is null, the error text is an empty string instead.
            return Outcome.ErrorMessage(result.error?.displayableError.orEmpty())
        }
        return Outcome.Success(result.requireResult)
    }
}
