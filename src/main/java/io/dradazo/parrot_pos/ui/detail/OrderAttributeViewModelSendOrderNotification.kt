/*
 * Sets an order's notification status to SENT through the repository; on failure it posts an
 * error, otherwise it stores a copy flagged as already notified and posts a success message.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.Order

internal suspend fun OrderAttributeViewModel.sendOrderNotification(order : Order) {
    val result = onlineOrderingRepository.posUpdateOrderNotificationStatus(order.id, DBNotificationStatus.SENT)
    if (result.isError) {
        // CONNECTION_ERROR gets a localized message; any other error shows its own message.
        onViewState(
            OrderAttributeViewState.Error(
                if (result.error?.code == "CONNECTION_ERROR")
                    resourceConverter.convertString(R.string.error_message_connection)
                else
                    result.requireError.message
            )
        )
        return
    }
    _order.value = order.copy(
        alreadySendNotification = true
    )
    _viewState.value =
        OrderAttributeViewState.Success(resourceConverter.convertString(R.string.share_success_message))
}
