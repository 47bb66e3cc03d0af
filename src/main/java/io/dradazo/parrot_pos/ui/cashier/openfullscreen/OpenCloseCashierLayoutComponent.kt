/*
 * Lays out a full-screen white page for opening or closing the cashier. A header row holds the
 * title and description on the left and the Cancel and action buttons on the right, with
 * caller-supplied content below. The caller owns all state: it gates the confirm button through
 * enabled and receives taps through onConfirm and onDismiss. Confirming hides the soft keyboard
 * and clears focus before onConfirm runs, so a text field in mainContent is no longer being edited
 * when the caller reacts. A preview renders the open variant with empty content.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.DebouncedButton
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

/**
 * Both callbacks default to no-ops, so a caller that omits them gets buttons that do nothing;
 * enabled is applied only to the confirm button, never to Cancel.
 */
@Composable
fun OpenCloseCashierLayoutComponent(
    title: String,
    description: String,
    enabled: Boolean,
    actionText: String,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    mainContent: @Composable () -> Unit
) {
    // These locals are read here in composable scope because the onClick lambda below runs outside
    // composition and cannot read them itself; the keyboard controller can be null, hence the safe
    // call on hide.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ParrotTheme.dimens.xxlargeSpacing)
                .background(Color.White),
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                // The weight makes the text column take only the width left after the button row
                // is measured, so a long title or description wraps instead of pushing the buttons
                // off screen.
                Column(modifier = Modifier.weight(1f)) {
                    ParrotH3Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        textAlign = TextAlign.Start,
                        color = Color.Black
                    )
                    ParrotSubtitle1Text(
                        text = description,
                        modifier = Modifier
                            .padding(top = ParrotTheme.dimens.mediumSpacing)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        color = Color.Black
                    )
                }

                // Dismiss and confirm actions
                Row(
                    horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel forwards straight to onDismiss and, unlike confirm, leaves focus and
                    // the keyboard as they are.
                    OutlinedButton(
                        onClick = onDismiss,
                        shape = ParrotTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        border = BorderStroke(1.dp, Color.Black)
                    ) {
                        ParrotButtonText(
                            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
                            text = "Cancel", color = Color.Black
                        )
                    }

                    // The steps run in this order: keyboard hidden, focus cleared, then onConfirm.
                    DebouncedButton(
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            onConfirm()
                        },
                        enabled = enabled,
                        shape = ParrotTheme.shapes.small,
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Black)
                    ) {
                        ParrotButtonText(
                            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
                            text = actionText, color = WhiteSmoke
                        )
                    }
                }
            }

            // The content sits inside the same padded column as the header, so it shares its
            // padding and Start alignment; nothing here makes it scroll.
            mainContent()
        }
    }
}

/**
 * Shows the open variant with confirm enabled, default no-op callbacks and an empty content
 * lambda, so only the header is drawn.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun OpenCloseCashierLayoutOpenPreview() {
    ParrotTheme {
        OpenCloseCashierLayoutComponent(
            title = "Open Cashier",
            description = "Enter the starting cash amount",
            enabled = true,
            actionText = "Open Cashier"
        ) {
        }
    }
}
