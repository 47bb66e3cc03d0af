/*
 * Reserves blank vertical space with an empty Spacer whose height is the theme's normalSpacing
 * times 3.5, so a normalSpacing of 8.dp gives 28.dp; lambda2 calls it.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme

@Composable
@Suppress("FunctionName")
internal fun AnimatedVisibilityScope.CreateEmptyExtNumberSpace() {
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 3.5f))
}
