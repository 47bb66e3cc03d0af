/*
 * Composable that shows the add-card-reward error message as plain text, drawn only while the add
 * state reports an error.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AddCardRewardError(private val state: CardRewardState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.addCardRewardState.isError) {
            // When the message is null, an empty Text is still drawn.
            Text(
                text = state.addCardRewardState.message ?: "",
                modifier = Modifier
            )
        }
    }
}
