/*
 * Asks the user to confirm the daily closing by wrapping ParrotDialog with a fixed title, body
 * text and confirm/cancel labels taken from string resources. The caller supplies only what
 * happens on confirmation and on dismissal.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog

@Composable
fun DailyClosingDialog(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {

    val title = stringResource(R.string.confirm_daily_closing)
    val text = stringResource(R.string.confirm_daily_closing_text)
    val confirmButtonText = stringResource(id = R.string.action_confirm)
    val dismissButtonText = stringResource(id = R.string.action_cancel)
    val buttonColor = Color.White

    // Confirmation maps to onPositiveClick and onDismiss maps to onDismissRequest. Both default to
    // no-ops, which lets the preview call the dialog with no arguments.
    ParrotDialog(
        title = title,
        subtitle = text,
        positiveButtonLabel = confirmButtonText,
        negativeButtonLabel = dismissButtonText,
        onPositiveClick = onConfirm,
        onDismissRequest = onDismiss
    )
}

@Preview
@Composable
fun DailyClosingDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        DailyClosingDialog()
    }
}
