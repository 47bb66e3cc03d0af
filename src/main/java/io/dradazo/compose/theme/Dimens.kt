package io.dradazo.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/**
 * Zero-size dimension
 */
val ZERO = 0.dp

/**
 * Composition local holding the current [ParrotDimens]
 */
val LocalDimens = compositionLocalOf<ParrotDimens> {
    // Reading LocalDimens with no provider above fails here.
    error("No Palette provided")
}

/**
 * Using this will allow for the [ParrotDimens] to be passed down the compose tree
 */
@Composable
fun ProvideParrotDimens(dimens: ParrotDimens, content: @Composable () -> Unit) {
    // The copy is made once and kept across recompositions, so descendants always read the same
    // instance while its values follow the passed dimens.
    val rememberDimens = remember { dimens.copy() }
    // Runs on every recomposition to push new values into the remembered instance.
    rememberDimens.update(dimens)

    CompositionLocalProvider(
        LocalDimens provides rememberDimens,
        content = content
    )
}
