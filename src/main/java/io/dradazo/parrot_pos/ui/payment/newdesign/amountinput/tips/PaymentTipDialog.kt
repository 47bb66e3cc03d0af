/*
 * Wraps caller-supplied content in a Compose Dialog. By default it closes on back press or an
 * outside tap and reports that through onDismissRequest, which does nothing unless the caller
 * passes a handler.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ProvideParrotMaterialTheme

@Composable
fun PaymentTipDialog(
    onDismissRequest: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true, dismissOnClickOutside = true
    ),
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        content()
    }
}

@Preview
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun PaymentTipDialogPreview() {
    // The preview applies only the theme and passes no dialog content, so none of the dialog
    // itself is rendered.
    ProvideParrotMaterialTheme {
    }
}
