/*
 * Draws a radio button that shows whether this terminal has quick payments enabled for the current
 * POS, and reports the terminal when tapped.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.dradazo.compose.theme.grayOrder
import io.dradazo.compose.theme.parrotRed
import io.dradazo.local_comm.domain.requests.PayNetworkDevice

internal class PayTerminalSelectionContent(
    private val terminal: PayNetworkDevice,
    private val onSelected: (PayNetworkDevice) -> Unit,
    private val posId: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first quick-payment entry matching posId sets the state; with no match, as with an
        // empty list, the button is unchecked.
        val enabled = terminal.quickPayments.find {
            it.posId == posId
        }?.isEnabled ?: false
        // Remembered on onSelected and terminal, so the click lambda is rebuilt only when either
        // changes.
        val onClick: () -> Unit = remember(onSelected, terminal) {
            { onSelected(terminal) }
        }
        // An inactive terminal gets a disabled button.
        RadioButton(
            selected = enabled,
            onClick = onClick,
            enabled = terminal.isActive,
            colors = RadioButtonDefaults.colors(
                selectedColor = parrotRed,
                unselectedColor = grayOrder,
            ),
        )
    }
}
