/*
 * Shares the current order's shipping details with a phone number through the repository and posts
 * either an error or a success message naming the number.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.parrot_pos.R

internal suspend fun OrderAttributeViewModel.shareShippingToPhoneNumber(phoneNumber: String) {
    // Prepends 521 to the digits; a null current order makes the !! throw.
    val result = onlineOrderingRepository.posShareOrder(order.value?.id!!, "521$phoneNumber")
    if (result.isError) {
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
    onViewState(
        OrderAttributeViewState.Success(
            resourceConverter.convertString(
                R.string.share_shipping_to_phonenumber_success,
                phoneNumber
            )
        )
    )
}
