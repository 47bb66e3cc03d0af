package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Same card as Lambda1 but with outline false, for side-by-side comparison.
 */
internal val PosMenuCardLambda2: @Composable (() -> Unit) = {
    PosMenuCard(
        title = "The Chemical Brothers",
        subtitle = "",
        outline = false,
    )
}
