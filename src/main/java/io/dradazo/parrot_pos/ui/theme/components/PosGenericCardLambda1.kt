package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Sample card with an empty subtitle, so only the title carries text.
 */
internal val PosGenericCardLambda1: @Composable (() -> Unit) = {
    PosGenericCard(
        title = "Test Card",
        subtitle = "",
    )
}
