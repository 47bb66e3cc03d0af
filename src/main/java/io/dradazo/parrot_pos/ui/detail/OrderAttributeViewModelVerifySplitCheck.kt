/*
 * Validates a split-check amount against the order total, turns the editable card into a fixed
 * split check and picks the next step.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R

internal suspend fun OrderAttributeViewModel.verifySplitCheck(totalSplitCheck: Int) {
    // Snapshot taken before the editable split check is replaced
    val splitChecks = _splitCheckCards.value.toMutableList()
    // Cards whose splitCheck is null add 0.
    val paidSplitChecks =
        splitChecks.map { if (it.splitCheck != null) it.total else 0 }
            .sum()
    val newPaidChecks = totalSplitCheck + paidSplitChecks
    val orderTotal = _order.value?.total?.toInt() ?: return
    // Total 100 with 60 split: 50 fails, 40 passes.
    if (newPaidChecks > orderTotal || totalSplitCheck <= 0) {
        onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(if (totalSplitCheck == 0) R.string.split_zero_error else R.string.split_error)))
        return
    }

    _splitCheckCards.value =
        splitCheckCards.value.toMutableList().minus(currentEditableSplitCheck)
    createSplitCheck(totalSplitCheck)

    // Under two earlier cards, any remainder opens a new editable card.
    if (splitChecks.size < 2) {
        if (newPaidChecks < orderTotal)
            createEditableSplitCheck(orderTotal - newPaidChecks)
    } else {
        onViewState(OrderAttributeViewState.ShowButtonAddSplitCheck(getDisplayAddIcon()))
    }
}
