/*
 * Draws one line of text in the theme's error color, sized to its own width and looked up by a raw
 * numeric resource id rather than an R constant; ComposableSingletonsEaterDataFormContent.lambda1
 * calls it.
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
internal fun AnimatedVisibilityScope.CreateRequiredExtNumberText() {
    Text(
        text = stringResource(2132017636),
        modifier = Modifier.wrapContentWidth(),
        color = ParrotTheme.colors.error,
    )
}
