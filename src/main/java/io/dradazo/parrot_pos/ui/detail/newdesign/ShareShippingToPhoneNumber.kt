/*
 * Shares the current order to a phone number through the repository, prefixing "521", and pushes a
 * Success or Error view state depending on the result.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState

internal suspend fun OrderAttributeViewModelV2.sendShippingToPhoneNumber(phoneNumber: String) {
    // Requires a loaded order, since a null order.value throws here.
    val result = onlineOrderingRepository.posShareOrder(
        order.value!!.id,
        "521" + phoneNumber
    )
    if (result.isError()) {
        // Connection failures show the localized connection message; other errors show their own
        // message.
        onViewState(
            OrderAttributeViewState.Error(
                if (result.error?.code == "CONNECTION_ERROR") resourceConverter.convertString(
                    R.string.connection_error_message
                ) else result.requireError.message
            )
        )
    } else {
        onViewState(
            OrderAttributeViewState.Success(
                message = resourceConverter.convertString(R.string.share_shipping_to_phone_number_success, phoneNumber)
            )
        )
    }
}
