/*
 * Emits an empty Spacer normalSpacing times 3.5 tall, the same height as the other spacer helpers,
 * and is reached through lambda3 of ComposableSingletonsEaterDataFormContent.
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
internal fun AnimatedVisibilityScope.CreateEmptySpace() {
    Spacer(modifier = Modifier.height(ParrotTheme.dimens.normalSpacing * 3.5f))
}
