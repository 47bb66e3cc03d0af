/*
 * Holds seven composable lambdas as object properties, each built once when the object is first
 * used, so every caller reuses the same lambda instance; each lambda only forwards to one
 * no-argument composable function.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Composable lambdas without captured state, created once and shared.
internal object ComposableSingletonsEaterDataFormContent {
    /**
     * The first five lambdas take AnimatedVisibilityScope as receiver, which matches the content
     * slot type of AnimatedVisibility.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = { CreateRequiredExtNumberText() }
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = { CreateEmptyExtNumberSpace() }
    val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = { CreateEmptySpace() }
    val lambda4: @Composable AnimatedVisibilityScope.() -> Unit = { CreateRequiredCityText() }
    val lambda5: @Composable AnimatedVisibilityScope.() -> Unit = { CreateEmptyCitySpace() }
    val lambda6: @Composable ColumnScope.() -> Unit = { EmptyColumnContent() }
    val lambda7: @Composable () -> Unit = { CreateEaterDataFormContent() }
}
