/*
 * Builds a terminal-selection card: a title, a styled description, a terminal list, a
 * save-quick-payment checkbox, and cancel and continue buttons. The selected terminal and the
 * checkbox value live in two MutableState objects owned by the caller. The list writes the chosen
 * device into one and the checkbox writes into the other. The continue button reads both and
 * passes them to onContinue, while cancel only forwards to onDismiss.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R

/**
 * spanStyles are character ranges applied over description; for example, a range of 0 to 5 with a
 * bold style bolds its first five characters. enabled gates only the continue button, so cancel
 * stays clickable.
 */
@Composable
fun ColumnScope.PayTerminalSelectorCardContent(
    title: String,
    description: String,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = listOf(),
    terminals: List<PayNetworkDevice>,
    terminalSelected: MutableState<PayNetworkDevice?>,
    isQuickPaymentSaved: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onContinue: (terminal: PayNetworkDevice, savePayment: Boolean) -> Unit,
    enabled: Boolean,
) {
    // The padding is twice xlargeSpacing on every side, so all of the content sits inset within
    // the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ParrotTheme.dimens.xlargeSpacing * 2),
    ) {
        Text(
            text = title,
            style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold),
            color = Black,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        Text(
            text = AnnotatedString(description, spanStyles),
            style = ParrotTheme.typography.button.copy(fontWeight = FontWeight.Normal),
            color = DarkGray,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
        // Weight lets the list take the space left in the column, keeping the checkbox and buttons
        // visible; the grid scrolls lists taller than that space itself.
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            // onSelected receives a terminal id, which is resolved to the first device in
            // terminals with the same terminalId. An id that matches no device leaves the previous
            // selection unchanged, and selectedId is null while nothing is chosen.
            SliderTerminals(
                modifier = Modifier
                    .fillMaxHeight(),
                terminals = terminals,
                onSelected = {
                    terminals.find { v -> v.terminalId == it }?.let { v ->
                        terminalSelected.value = v
                    }
                },
                selectedId = terminalSelected.value?.terminalId,
            )
        }
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        // Removes the minimum touch target size around the checkbox
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // The checkbox shares isQuickPaymentSaved with the continue button, so its value at
            // the moment of the click is what onContinue receives.
            PayTerminalQuickPaymentCheckBox(isQuickPaymentSaved)
        }
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        // Arrangement.End pushes both buttons to the right edge, with cancel placed before
        // continue.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // The cancel button has a white fill with a hairline black border, and it ignores
            // enabled.
            Button(
                onClick = onDismiss,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = Color.Black),
                border = BorderStroke(Dp.Hairline, Black),
            ) {
                // The horizontal padding on the label widens the button beyond its text.
                Text(
                    modifier = Modifier
                        .padding(horizontal = ParrotTheme.dimens.xxlargeSpacing),
                    text = stringResource(id = R.string.cancel),
                    textAlign = TextAlign.Center,
                    style = ParrotTheme.typography.body2
                )
            }

            // Even when enabled, a click does nothing if no terminal is selected, because let
            // skips a null. For example, with a terminal chosen and the box checked, the click
            // calls onContinue with that terminal and true. While disabled, the button shows
            // GrayInactive with white text.
            Button(
                onClick = { terminalSelected.value?.let { onContinue(it,isQuickPaymentSaved.value) } },
                modifier = Modifier.padding(start = ParrotTheme.dimens.xxlargeSpacing),
                shape = ParrotTheme.shapes.small,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Black,
                    contentColor = Color.White,
                    disabledBackgroundColor = GrayInactive,
                    disabledContentColor = Color.White
                ),
            ) {
                // The label uses the same padding as cancel, so both buttons get matching side
                // space.
                Text(
                    modifier = Modifier
                        .padding(horizontal = ParrotTheme.dimens.xxlargeSpacing),
                    text = stringResource(id = R.string.finalize_order),
                    textAlign = TextAlign.Center,
                    style = ParrotTheme.typography.body2
                )
            }

        }
    }
}
