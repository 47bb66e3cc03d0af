/*
 * Splits the order total into toDivideCount equal checks and gives the last check any remainder.
 * It saves the checks, then builds a card for each saved check with its charged payments summed
 * and emits a refresh state.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.order.SplitCardType
import io.dradazo.parrot_pos.domain.order.SplitCheckCard

suspend fun OrderAttributeViewModel.sameAmountSplitCheck(toDivideCount: Int) {
    val splitChecks = mutableListOf<SplitCheckData>()
    val totalOrder = _order.value?.total ?: 0
    // Integer division drops the remainder, so a total of 100 over 3 gives 33 each; a
    // toDivideCount of zero throws an ArithmeticException.
    val splitAmount = totalOrder / toDivideCount

    // Checks are numbered from 1, and the order id is required, so a missing order throws.
    repeat(toDivideCount) { index ->
        val order = _order.value
        splitChecks.add(
            buildSplitCheckData(
                orderId = order?.id!!,
                total = splitAmount,
                number = index + 1,
                splitType = SplitCardType.DIVIDED,
            )
        )
    }

    val totalSplitChecks = splitChecks.sumOf { it.total }
    // Continuing the example, 99 is below 100, so the last check becomes 34 and the checks again
    // add up to the total.
    if (totalSplitChecks < totalOrder) {
        val lastData = splitChecks.last()

        val updatedLastData = lastData.copy(
            total = lastData.total.plus(totalOrder.minus(totalSplitChecks))
        )

        splitChecks.replaceOrAdd(
            item = updatedLastData,
        ) {
            it.displayName == lastData.displayName
        }
    }

    val splitChecksResult = splitCheckRepository
        .posSplitChecks(splitChecks)

    if (splitChecksResult.isError()) {
        onViewState(OrderAttributeViewState.Error(splitChecksResult.requireError.message))
        return
    }

    _splitCheckCards.value = splitChecksResult
        .requireResult
        .map { check ->
            generateSplitCard(
                splitCheck = check,
                paymentTotal = _order.value?.payments?.filter {
                    it.state == OrderPaymentState.CHARGED
                            && it.splitCheckId == check.id
                }?.sumOf {
                    it.amount
                } ?: 0
            )
        } as MutableList<SplitCheckCard>

    onViewState(
        viewState = OrderAttributeViewState.RefreshSplitChecks(
            splitCheckCards = splitCheckCards.value
        )
    )
}
