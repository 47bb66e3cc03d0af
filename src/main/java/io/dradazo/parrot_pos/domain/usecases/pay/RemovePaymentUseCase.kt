/*
 * Voids an order payment. When the payment came through PAY, it first cancels the remote
 * transaction, then records the void on the order through the order repository. invoke returns a
 * cold Flow that emits one Outcome: the RepositoryError wrapped in Outcome.Success when a step
 * fails, or Outcome.Completed when the local void succeeds. A failed cancellation ends the flow
 * before the local void runs, so the order keeps the payment.
 */
package io.dradazo.parrot_pos.domain.usecases.pay

import io.dradazo.core.RepositoryError
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.pay.PayTransactionRepository
import io.dradazo.parrot_pos.domain.toSafeValue
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemovePaymentUseCase @Inject constructor(
    private val payTransactionRepository: PayTransactionRepository,
    private val orderPOSRepository: OrderPOSRepository
) {
    /**
     * Builds the void event from the reason, reason detail, edition state name and payment amount
     * as a BigDecimal, then sends it to the order repository with the authorizer id.
     */
    private suspend fun removePaymentLocal(
        voidReason: VoidReason,
        authorizedById: String?,
        orderPayment: OrderPayment,
        orderEditionState: OrderEditionState
    ): Outcome<RepositoryError> {
        val resultVoid = orderPOSRepository.posOrderPaymentVoid(
            authorizedById,
            orderPayment.id,
            CreateVoidEventData(
                reason = voidReason.reason,
                reasonDetail = voidReason.reasonDetail,
                orderEditionState = orderEditionState.name,
                amount = BigDecimal.valueOf(orderPayment.amount.toLong())
            )
        )
        return if (resultVoid.isError)
            Outcome.Success(resultVoid.requireError)
        else Outcome.Completed
    }

    /**
     * A null orderEditionState goes through toSafeValue before it reaches the void event.
     */
    operator fun invoke(
        voidReason: VoidReason,
        authorizedById: String?,
        orderPayment: OrderPayment,
        orderEditionState: OrderEditionState? = null
    ): Flow<Outcome<RepositoryError>> = flow {
        // Only PAY payments have a remote transaction to cancel, and other sources go straight to
        // the local void. A null referenceId is sent as an empty string.
        if (orderPayment.paymentSource == OrderPaymentSource.PAY) {

            val resultCancel =
                payTransactionRepository.cancelTransaction(
                    orderPayment.referenceId.orEmpty(),
                    voidReason.reason,
                    voidReason.reasonDetail,
                )

            if (resultCancel.isError) {
                emit(Outcome.Success(resultCancel.requireError))
                return@flow
            }

            emit(
                removePaymentLocal(
                    voidReason,
                    authorizedById,
                    orderPayment,
                    orderEditionState.toSafeValue()
                )
            )
        } else emit(
            removePaymentLocal(
                voidReason,
                authorizedById,
                orderPayment,
                orderEditionState.toSafeValue()
            )
        )

    }
}
