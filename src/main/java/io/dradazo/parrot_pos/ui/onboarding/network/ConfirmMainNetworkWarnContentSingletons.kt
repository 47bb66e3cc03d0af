/*
 * Holds two RowScope composable lambdas in one object, so they can only be called inside a Row.
 * Each draws a padded H3 heading from a string resource. The first shows the select-main-network
 * prompt with ParrotH3Text's default styling. The second shows the matching warning in a different
 * style.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import a1.v_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

object ConfirmMainNetworkWarnContentSingletons {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.select_main_network),
        )
    }

    /**
     * The warning adds whiteSmoke colour, a one-line limit and the same textAlign argument used by
     * the no-internet heading, so both headings get the same styling.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.select_main_network_warning),
            color = whiteSmoke,
            maxLines = 1,
            textAlign = v_2.a.b()
        )
    }
}
