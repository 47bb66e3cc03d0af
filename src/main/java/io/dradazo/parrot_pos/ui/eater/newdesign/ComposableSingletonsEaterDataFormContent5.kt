/*
 * Adds a blank Spacer normalSpacing times 3.5 tall and is reached through lambda5; a normalSpacing
 * of 10.dp would give it 35.dp of height.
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
internal fun AnimatedVisibilityScope.CreateEmptyCitySpace() {
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 3.5f))
}
