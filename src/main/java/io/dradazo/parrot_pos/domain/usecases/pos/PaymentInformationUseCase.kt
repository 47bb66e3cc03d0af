/*
 * Reads the delivery payment information stored for one order and maps the repository result to an
 * Outcome, the same way as the upsert use case.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository

import javax.inject.Inject

class PaymentInformationUseCase @Inject constructor(
    private val deliveryPaymentInformationRepository: DeliveryPaymentInformationRepository
) {
    suspend operator fun invoke(
        orderId: String
    ): Outcome<DeliveryPaymentOrderInformation> {
        val result =
            deliveryPaymentInformationRepository.posGetDeliveryPaymentOrderInformation(
                orderId
            )
        if(result.isError()){
            // A missing error or message gives an empty error text rather than null.
            return Outcome.ErrorMessage(result.error?.displayableError.orEmpty())
        }
        return Outcome.Success(result.requireResult)
    }
}
