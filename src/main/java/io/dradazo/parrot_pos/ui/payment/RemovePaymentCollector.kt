/*
 * Handles the outcomes of removing a payment, writing straight into PaymentViewModelV2's flows. A
 * Success carries a RepositoryError and goes to error handling. Completed drops the payment,
 * refreshes the amounts and opens the cash box for cash payments. Any other outcome returns the
 * screen to Idle. Request code 3532 only adds logging.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.core.RepositoryError
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.pos_printers.domain.PrinterResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Implementación de FlowCollector para procesar los resultados de la eliminación de un pago.
 */
class RemovePaymentCollector(
    private val viewModel: PaymentViewModelV2,
    private val orderPaymentValue: OrderPayment,
    private val requestCode: Int
) : FlowCollector<Outcome<RepositoryError>> {

    override suspend fun emit(value: Outcome<RepositoryError>) {
        when (value) {
            is Outcome.Success -> {
                // The data of a Success outcome is a RepositoryError here, so it goes to the view
                // model's error handling instead of changing the payments.
                viewModel.handleError(value.data)

                // 3532: request code for cancelling a payment of a finished order
                if (requestCode == 3532) {
                    viewModel.loggerManager.parrotError(
                        "cancelPaymentFinishedOrder",
                        "removePayment",
                        "ERROR",
                        mapOf(
                            "cashierSessionId" to viewModel._order.value?.cashierSessionId,
                            "cashRegisterId" to viewModel._order.value?.cashRegisterId,
                            "orderPaymentId" to viewModel.orderPayment?.id
                        )
                    )
                }
            }
            is Outcome.Completed -> {
                // Copies the current list, removes every entry whose payment id matches the
                // removed one, and then assigns a new list so observers of the flow see the
                // change.
                val payments = viewModel._payments.value.toMutableList()

                payments.removeIf { it.orderPayment.id == orderPaymentValue.id }

                viewModel._payments.value = payments

                viewModel._viewState.update { PaymentViewState.DeleteSuccess }

                viewModel.updateRemaining()
                viewModel.updateRemainingForeignCurrency()
                viewModel.updateTotal()

                if (orderPaymentValue.paymentType == OrderPaymentType.CASH) {
                    val result: PrinterResult = viewModel.printInteractor.openCashBox()
                    if (result.isError) {
                        // This replaces the DeleteSuccess state set above, so a cash box failure
                        // is what the screen ends up showing.
                        viewModel._viewState.value = PaymentViewState.Error(
                            result.message
                        )
                    }
                }

                viewModel.tracking.logEvent("payment_removed")

                if (requestCode == 3532) {
                    // Runs only after the removal, cash box and tracking steps, and logs the same
                    // fields as the error log above.
                    viewModel.loggerManager.parrotInfo(
                        "cancelPaymentFinishedOrder",
                        "removePayment",
                        "SUCCESS",
                        mapOf(
                            "cashierSessionId" to viewModel._order.value?.cashierSessionId,
                            "cashRegisterId" to viewModel._order.value?.cashRegisterId,
                            "orderPaymentId" to viewModel.orderPayment?.id
                        )
                    )
                }
            }
            else -> {
                // Any outcome other than Success or Completed resets the screen to Idle.
                viewModel._viewState.update { PaymentViewState.Idle }
            }
        }
    }
}
