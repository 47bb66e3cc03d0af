package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Sample card with an empty-string value, so only the text carries anything to show.
 */
internal val PosGenericCardLambda1: @Composable (() -> Unit) = {
    PosGenericCard(
        text = "Test Card",
        value = "",
    )
}
