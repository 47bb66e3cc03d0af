/*
 * Shows the settings-screen error message as an H2 heading with top padding of the theme's normal
 * spacing. The AnimatedVisibilityScope receiver means it runs inside an AnimatedVisibility content
 * block, which controls when it appears.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text

@Composable
internal fun AnimatedVisibilityScope.AreaTableScreenLambda3() {
    ParrotH2Text(
        modifier = Modifier
            .padding(top = ParrotTheme.dimens.normalSpacing)
            .testTag("errorSettingMessage"),
        textId = R.string.error_setting_screen_message
    )
}
