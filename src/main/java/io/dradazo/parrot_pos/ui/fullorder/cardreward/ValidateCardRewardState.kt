/*
 * Immutable state for the card reward form; defaults give an empty editable field, a disabled
 * button and no error.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

data class ValidateCardRewardState(
    val code: String = "",
    val isButtonEnabled: Boolean = false,
    val isTextFieldEnabled: Boolean = true,
    val isError: Boolean = false,
    val message: String? = null,
)
