/*
 * Shows a fixed informational banner in Spanish explaining how to request a payment from the POS,
 * and that recipients are notified by SMS or email. It spans the full width, wraps its height and
 * is tagged "informativeMessage" so UI tests can find it. The text is black on a blueSky surface
 * whose border uses the same color.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.blueSky

@Composable
fun MissingPaymentsMessage(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("informativeMessage"),
        shape = ParrotTheme.shapes.medium,
        color = blueSky,
        border = BorderStroke(1.dp, blueSky),
    ) {
        // The text is a literal, not a string resource, so it is not localized.
        Text(
            text = "Para solicitar pagos desde el sistema (POS), haz clic en \"Solicitar Pago\", ingresa tu número (Llave) y configura los montos. Los destinatarios recibirán un SMS o Email según el método (Llave) que indiques.",
            style = ParrotTheme.typography.body2.copy(
                color = Color.Black,
            ),
            modifier = Modifier
                .padding(
                    vertical = ParrotTheme.dimens.xsmallSpacing,
                    horizontal = ParrotTheme.dimens.normalSpacing,
                ),
        )

    }

}

@Composable
fun MissingPaymentsMessagePreview() {
    // Wrapped in ProvideParrotMaterialTheme so the ParrotTheme values the banner reads are
    // supplied.
    ProvideParrotMaterialTheme {
        MissingPaymentsMessage()
    }
}
