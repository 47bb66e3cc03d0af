/*
 * Shows a full-width card with a pay activation code under an illustration, a slogan and an
 * explanatory message, and a close button below them. The caller supplies the code string and the
 * close action. The composable keeps no state of its own, so it shows whatever code it is given on
 * each recomposition.
 */
package io.dradazo.parrot_pos.ui.pay.code

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.parrot_pos.R

@Composable
fun PayActivationCodeContent(
    code: String,
    onClose: () -> Unit = {},
    ) {


    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = ParrotMaterialTheme.shapes.large
    ) {
        // The xl padding and sm spacing apply only to the content column. The button column below
        // is a sibling, so it gets only its own sm padding.
        Column(
            modifier = Modifier.padding(ParrotMaterialTheme.dimens.padding.xl),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.sm)
        ) {
            // A null contentDescription makes accessibility services treat the illustration as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_tap_cards),
                contentDescription = null
            )
            Text(
                text = stringResource(R.string.slogan_activation_code),
                style = ParrotMaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.message_activation_code_pay),
                style = ParrotMaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            // The code uses bold headlineMedium with the font family replaced by
            // FontFamily.Default, so the digits drop the theme's typeface.
            Text(
                text = code,
                style = ParrotMaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Default
                ),
                textAlign = TextAlign.Center
            )
        }

        // Card content runs in a ColumnScope, which provides align. It centers this button column
        // horizontally under the content column.
        Column(modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
            .padding(ParrotMaterialTheme.dimens.padding.sm),
            horizontalAlignment = Alignment.CenterHorizontally) {

            Button(
                shape = ParrotMaterialTheme.shapes.extraLarge,
                onClick = onClose,
            ) {
                Text(
                    text = stringResource(R.string.btn_close),
                    style = ParrotMaterialTheme.typography.titleMedium
                )
            }

        }
    }
}

/**
 * Renders the card with a sample code inside ParrotMaterialTheme.
 */
@Composable
private fun PayActivationCodeContentPreview() {
    ParrotMaterialTheme {
        PayActivationCodeContent(code = "1234")
    }
}
