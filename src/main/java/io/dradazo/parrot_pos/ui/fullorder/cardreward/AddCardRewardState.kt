/*
 * Immutable form snapshot that starts at a zero amount, with the button disabled and no error or
 * message.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

data class AddCardRewardState(
    val amount: Long = 0L,
    val isButtonEnabled: Boolean = false,
    val isError: Boolean = false,
    val message: String? = null,
)
