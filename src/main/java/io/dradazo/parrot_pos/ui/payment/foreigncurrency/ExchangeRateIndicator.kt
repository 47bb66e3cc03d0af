/*
 * Renders a small rounded light-blue badge that states the exchange rate between a foreign
 * currency and MXN, or renders nothing when data is missing. The text comes from a string template
 * filled with the currency, the rate and the literal "MXN". The preview shows the badge for EUR at
 * 17.0.
 */
package io.dradazo.parrot_pos.ui.payment.foreigncurrency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.VeryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

@Composable
internal fun ExchangeRateIndicator(
    currency: String?,
    rate: Double?,
) {
    // Returning early emits no UI, so callers can pass incomplete data. An empty currency counts
    // as missing, just as null does.
    if (currency.isNullOrEmpty() || rate == null) return

    val textShown = stringResource(
        R.string.foreign_currency_exchange_rate_indicator_template,
        currency,
        rate,
        "MXN",
    )

    // The box's width follows the text. The test tag lets UI tests find the badge, and the corners
    // are rounded by the extra-small spacing.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .testTag("exchangeRateIndicatorBox")
            .background(
                color = VeryLightBlue,
                shape = RoundedCornerShape(ParrotTheme.dimens.xsmallSpacing),
            ),
        contentAlignment = Alignment.Center,
    ) {
        ParrotBody1Text(
            text = textShown,
            modifier = Modifier
                .padding(ParrotTheme.dimens.smallSpacing),
            color = Color.Black,
        )
    }
}

@Preview
@Composable
fun previewExchangeRateIndicator() {
    ExchangeRateIndicator(
        currency = "EUR",
        rate = 17.0,
    )
}
