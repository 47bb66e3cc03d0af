/*
 * Composable that shows the validation error message as plain text, drawn only while the
 * validation state reports an error.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ValidateCardRewardError(private val state: CardRewardState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.validateCardRewardState.isError) {
            // A null message still draws a Text, with empty content.
            Text(
                text = state.validateCardRewardState.message ?: "",
                modifier = Modifier
            )
        }
    }
}
