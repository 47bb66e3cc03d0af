package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Menu card drawn with a dashed border; Lambda2 shows the same card with the plain hairline one.
 */
internal val PosMenuCardLambda1: @Composable (() -> Unit) = {
    PosMenuCard(
        text = "The Chemical Brothers",
        item = MenuCategoryData.POPULAR,
        showDashedBorder = true,
    )
}
