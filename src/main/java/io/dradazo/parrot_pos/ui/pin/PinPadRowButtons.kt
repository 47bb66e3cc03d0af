/*
 * Draws three cells inside the caller's RowScope and wires delete, digit entry and confirm to the
 * lambdas given at construction. Both flags pass straight through to ContinueButton, which decides
 * what they change.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.components.ParrotIconPadButton
import io.dradazo.compose.components.ParrotNumberPadButton
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R

// Last pad row: delete button, zero button and the confirm button.
internal class PinPadRowButtons(
    private val onDropPinValue: () -> Unit,
    private val onAddPinValue: (Int) -> Unit,
    private val onConfirmPinClick: () -> Unit,
    private val activateConfirmButton: Boolean,
    private val showActiveButton: Boolean
) {
    /**
     * Takes the RowScope as a parameter, not as a receiver, so each pad button is called as an
     * extension on parrotPadRow.
     */
    @Composable
    operator fun invoke(parrotPadRow: RowScope) {
        parrotPadRow.ParrotIconPadButton(
            drawable = R.drawable.tp_backspace_icon,
            onClick = onDropPinValue,
            modifier = Modifier.testTag("pinPadButtonDelete")
        )
        // onAddPinValue is passed as an (Int) -> Unit, so the button supplies the digit.
        parrotPadRow.ParrotNumberPadButton(
            number = 0,
            onClick = onAddPinValue,
            modifier = Modifier.testTag("pinPadButton0"),
            numberTextStyle = ParrotTheme.typography.h1
        )
        // weight(1f) exists only inside RowScope, which is why the with block is needed. The Box
        // then fills the row height and centers the confirm button in its share of the width.
        Box(
            modifier = with(parrotPadRow) { Modifier.weight(1f) }.fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            ContinueButton(
                onConfirmPinClick = onConfirmPinClick,
                activateButton = activateConfirmButton,
                showActiveButton = showActiveButton
            )
        }
    }
}
