package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Menu card drawn with an outline; Lambda2 shows the same card without one.
 */
internal val PosMenuCardLambda1: @Composable (() -> Unit) = {
    PosMenuCard(
        title = "The Chemical Brothers",
        subtitle = "",
        outline = true,
    )
}
