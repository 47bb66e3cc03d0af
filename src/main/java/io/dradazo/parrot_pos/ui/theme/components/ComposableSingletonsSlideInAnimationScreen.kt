/*
 * Shows SlideInAnimationScreen, passing one lambda that wraps its content in ParrotTheme and one
 * that renders nothing.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import io.dradazo.compose.theme.ParrotTheme

internal val lambda1: @Composable (() -> Unit) -> Unit = { content ->
    ParrotTheme {
        content()
    }
}

internal val lambda2: @Composable (() -> Unit) -> Unit = { }

internal val lambda3: @Composable () -> Unit = {
    SlideInAnimationScreen(
        lambda1,
        lambda2
    )
}
