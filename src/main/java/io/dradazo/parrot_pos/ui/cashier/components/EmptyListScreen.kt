/*
 * A single line of body text, centred, that uses the caller's modifier first and then stretches it
 * to full width with large padding.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * The row a cashier list shows while it has no cashiers.
 */
@Composable
fun EmptyListScreen(modifier: Modifier = Modifier) {
    // fillMaxWidth comes before padding, so the padding is an inset within the full width and
    // centring uses the whole row.
    ParrotBody1Text(
        modifier = modifier.fillMaxWidth().padding(ParrotTheme.dimens.largeSpacing),
        text = stringResource(R.string.no_cashier_registers_available),
        textAlign = TextAlign.Center,
    )
}
