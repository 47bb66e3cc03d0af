/*
 * Shows an icon above a centered heading, defaulting to the no-orders picture and message, with
 * separate alpha values to fade the icon and the text.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Every default is read at call time from resources or the theme, so a caller can override any one
 * of them alone.
 */
@Composable
fun PaymentsEmptyState(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_order_list_no_orders,
    text: String = stringResource(id = R.string.order_list_no_orders),
    textStyle: TextStyle = ParrotTheme.typography.h3,
    iconAlpha: Float = 1f,
    textAlpha: Float = 1f,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same text is used as the content description, so the image is announced with the
        // message.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            alpha = iconAlpha,
        )
        // Fixed xlargeSpacing gap between icon and heading.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
        // textAlpha fades only the heading, while iconAlpha is applied separately through the
        // Image.
        ParrotH3Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = ParrotTheme.dimens.bigSpacing,
                )
                .alpha(textAlpha),
            style = textStyle,
        )
    }
}

/**
 * Renders the empty state with all defaults inside the Parrot material theme.
 */
@Composable
private fun PaymentsEmptyStatePreview() {
    ProvideParrotMaterialTheme {
        PaymentsEmptyState()
    }
}
