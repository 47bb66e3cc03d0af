/*
 * Holds three composable lambdas as fields of one object, so each is created once and reused
 * wherever a RowScope slot or a plain composable is expected. Two render a string resource inside
 * a row, and the third renders MoreSettingsContent.
 */
package io.dradazo.parrot_pos.ui.settings.more

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

// Shared composable lambdas of the more settings screen.
internal object ComposableSingletonsMoreSettingsScreenKt {

    /**
     * stringResource resolves the id at composition, so the label follows the current locale and
     * configuration.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132019376))
    }

    /**
     * The padding is read from ParrotTheme.dimens, so it takes the theme's spacing8 value wherever
     * this lambda is composed.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        ParrotBody1Text(
            Modifier.padding(ParrotTheme.dimens.spacing8),
            stringResource(2132019383)
        )
    }

    // Content shown with fixed sample values and no-op callbacks.
    internal val lambda_3: @Composable () -> Unit = {
        MoreSettingsContent("10", true, true, true, {}, {}, {})
    }
}
