/*
 * Records a cash deposit of the given amount as a tip. It first makes sure the order exists, then
 * creates a MONEY_IN deposit movement in the order's cashier session. If the movement fails, the
 * flow ends with a no-open-cashier error or a generic warning. Otherwise it links the order
 * payment and opens the cash box.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order

internal suspend fun PaymentViewModelV2.runDepositAmountAsTip(
    amount: Int,
    paymentId: String,
) {
    val isCreated = createOrderIfNotExists()
    logParrotInfo(method = "createPayment", message = "Order created?: $isCreated")
    if (!isCreated) return

    onClear()

    val cashierSessionId = _order.value?.cashierSessionId.orEmpty()
    val reasonId = movementReason?.id
    val orderId = (_order.value as? Order)?.id.orEmpty()
    val data = CreateCashierMovementData(
        cashierSessionId,
        "MONEY_IN",
        "DEPOSIT",
        "PARROT",
        amount,
        "MXN",
        reasonId,
    )
    val result = multiCashierRepository.posCreateMovement(data)
    if (result.isError()) {
        onDismissDialogCashAsTip()
        _viewState.value = if (result.requireError.code == "cashier.no_open") {
            PaymentViewState.Error(
                message = resource.convertString(R.string.error_no_open_cashier),
            )
        } else {
            PaymentViewState.Warning(resource.convertString(R.string.error_creating_movement))
        }
        return
    }
    // The total grows only after the movement succeeds.
    totalCashDeposits += amount

    // A blank paymentId skips the payment update.
    val orderPaymentId = paymentId.takeIf(String::isNotBlank)
    if (orderPaymentId != null)
        updateOrderPayment(orderPaymentId)

    val openCashBoxResult = printInteractor.openCashBox()
    // A cash box failure sets an error state, but the dialog is still dismissed.
    if (openCashBoxResult.isError) {
        _viewState.value = PaymentViewState.Error(openCashBoxResult.message)
    }

    onDismissDialogCashAsTip()
}
