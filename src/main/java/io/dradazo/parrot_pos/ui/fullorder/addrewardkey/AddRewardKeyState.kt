/*
 * Closed set of UI states: idle and loading singletons, an error with a message, and a request to
 * create a discount for given order and owner ids.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey

import io.dradazo.parrot_pos.domain.catalogs.Discount

sealed class AddRewardKeyState {
    object Idle : AddRewardKeyState()

    object Loading : AddRewardKeyState()

    class Error(
        val message: String
    ) : AddRewardKeyState()

    class CreateDiscount(
        val orderId: String,
        val ownerId: String,
        val discount: Discount,
    ): AddRewardKeyState()
}
