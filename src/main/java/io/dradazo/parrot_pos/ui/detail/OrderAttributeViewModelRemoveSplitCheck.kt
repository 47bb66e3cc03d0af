/*
 * Cancels the given split check through the repository, if there is one. It then drops the card
 * whose checkNumber matches from the card list and notifies only when asked.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.local_comm.domain.entities.SplitCheck

suspend fun OrderAttributeViewModel.removeSplitCheck(
    splitCheck: SplitCheck?,
    notificationView: Boolean,
    checkNumber: String
) {

    splitCheck?.let { check ->
        val cancelResult = splitCheckRepository.posSplitCheckCancel(
            listOf(check.id)
        )
        // A failed cancel sets the error state and returns before any card is removed or any
        // notification is sent.
        if (cancelResult.isError()) {
            _viewState.value =
                OrderAttributeViewState.Error(cancelResult.requireError.message)
            return
        }
    }

    _splitCheckCards.value = _splitCheckCards.value.toMutableList().apply {
        // If no card matches checkNumber, indexOfFirst gives -1 and nothing is removed.
        val cardIndex = _splitCheckCards.value.indexOfFirst { it.checkNumber == checkNumber }
        if (cardIndex >= 0) removeAt(index = cardIndex)
    }

    if (notificationView) {
        notifySplitChecks()
    }
}
