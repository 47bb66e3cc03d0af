/*
 * Holds three reusable composable lambdas for the role permission denied screen. Two are header
 * texts that need a Row receiver, and the third draws the location permission denied screen. Each
 * lambda is a val in an object, so it is built once when the object is first used, and every read
 * returns that same instance.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$PosRolePermissionDeniedScreenKt` {
    /**
     * Shows the settings string, using the theme's xxxlarge spacing horizontally and its normal
     * spacing vertically.
     */
    val `lambda-1`: @Composable (RowScope.() -> Unit) =
        @Composable {
            ParrotH3Text(
                modifier =
                    Modifier.padding(
                        horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                        vertical = ParrotTheme.dimens.normalSpacing,
                    ),
                text = stringResource(R.string.settings),
            )
        }

    /**
     * Uses the same padding as lambda-1 but draws the text in whiteSmoke and cuts it to a single
     * line.
     */
    val `lambda-2`: @Composable (RowScope.() -> Unit) =
        @Composable {
            ParrotH3Text(
                modifier =
                    Modifier.padding(
                        horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                        vertical = ParrotTheme.dimens.normalSpacing,
                    ),
                text = stringResource(R.string.allow_popup_form_settings),
                color = whiteSmoke,
                maxLines = 1,
            )
        }

    val `lambda-3`: @Composable (() -> Unit) =
        @Composable {
            LocationPermissionDeniedScreen()
        }
}
