/*
 * Shows a labelled checkbox tied to a MutableState<Boolean> owned by the caller. The checked value
 * is read from that state, and each toggle writes the new value back, so the caller sees the
 * choice without a separate callback.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.CheckBoxView

/**
 * Keeps no state of its own, so the box shows whatever the passed state holds on each
 * recomposition.
 */
@Composable
fun PayTerminalQuickPaymentCheckBox(isQuickPaymentSaved: MutableState<Boolean>) {
    CheckBoxView(
        modifier = Modifier,
        enabled = true,
        checked = isQuickPaymentSaved.value,
        onCheckboxChanged = {
            isQuickPaymentSaved.value = it
        },
        text = stringResource(R.string.post_cheque_save_quick_payment),
        tesTag = "checkboxTerminals",
        style = ParrotTheme.typography.button.copy(color = DarkGray, fontWeight = FontWeight.Normal)
    )
}
