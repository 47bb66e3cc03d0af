/*
 * Shows error-colored text from a raw numeric string resource id, wrapped to its content width; it
 * matches CreateRequiredExtNumberText in layout and color and differs only in the resource id it
 * looks up.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme

@Composable
@Suppress("FunctionName")
internal fun AnimatedVisibilityScope.CreateRequiredCityText() {
    Text(
        text = stringResource(2132017637),
        modifier = Modifier.wrapContentWidth(),
        color = ParrotTheme.colors.error,
    )
}
