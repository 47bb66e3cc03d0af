/*
 * Holds four Row-scoped composable labels, each an H3 text padded by theme dimens read during
 * composition, vertical normalSpacing and horizontal smallSpacing. They differ only in string
 * resource and color. Because they are vals of a singleton object, each lambda is built once and
 * the same instance is returned on every read.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

import o0.s0_2

/**
 * Button contents used by the pay QR code screen.
 * */
object ComposableSingletonsPayQrCodeContent{
    /**
     * Shows the same get_pay text as lambda2 but takes its color from s0_2.b.k() instead of
     * whiteSmoke. The RowScope receiver lets it be passed where Row-scoped content is expected,
     * such as a Button's content slot.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(R.string.get_pay),
            color = s0_2.b.k(),
            modifier = Modifier.padding(vertical = ParrotTheme.dimens.normalSpacing, horizontal = ParrotTheme.dimens.smallSpacing)
        )
    }
    /**
     * Shows the get_pay text in whiteSmoke.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(R.string.get_pay),
            color = whiteSmoke,
            modifier = Modifier.padding(vertical = ParrotTheme.dimens.normalSpacing, horizontal = ParrotTheme.dimens.smallSpacing)
        )
    }
    /**
     * Shows the configure_pay text, also in whiteSmoke.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(R.string.configure_pay),
            color = whiteSmoke,
            modifier = Modifier.padding(vertical = ParrotTheme.dimens.normalSpacing, horizontal = ParrotTheme.dimens.smallSpacing)
        )
    }
    /**
     * Shows the parrot_pay_metadata text with the same whiteSmoke styling.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(R.string.parrot_pay_metadata),
            color = whiteSmoke,
            modifier = Modifier.padding(vertical = ParrotTheme.dimens.normalSpacing, horizontal = ParrotTheme.dimens.smallSpacing)
        )
    }
}
