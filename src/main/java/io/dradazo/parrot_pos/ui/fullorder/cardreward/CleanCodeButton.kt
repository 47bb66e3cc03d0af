/*
 * Composable close icon button that appears only while a validation code has been entered; tapping
 * it sends OnCleanCode to the action handler.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

private class CleanCodeButton(
    private val state: CardRewardState,
    private val onAction: (CardRewardActions) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (state.validateCardRewardState.code.isNotEmpty()) {
            IconButton(onClick = {
                onAction(CardRewardActions.OnCleanCode)
            }) {
                // With contentDescription null, the icon carries no accessibility label.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
