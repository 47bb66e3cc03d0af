/*
 * Keeps one composable lambda as an object property, so its instance is created once and reused.
 * It draws the no-internet heading as a padded H3 text in whiteSmoke, limited to one line. Being a
 * RowScope extension, it can only be invoked inside a Row.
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

object ConfirmMainNetworkErrorContentSingletons {
    /**
     * Padding comes from ParrotTheme.dimens: xxxlargeSpacing horizontally and normalSpacing
     * vertically, the same values used by the other onboarding network headings.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing
            ),
            text = stringResource(R.string.no_internet),
            color = whiteSmoke,
            maxLines = 1,
            textAlign = v_2.a.b()
        )
    }
}
