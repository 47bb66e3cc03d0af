package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Same card as Lambda1 but with showDashedBorder false, for side-by-side comparison.
 */
internal val PosMenuCardLambda2: @Composable (() -> Unit) = {
    PosMenuCard(
        text = "The Chemical Brothers",
        item = MenuCategoryData.POPULAR,
        showDashedBorder = false,
    )
}
