package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Sample counter fixed at 5; the empty onValueChange keeps the value unchanged.
 */
internal val PosCountLambda1: @Composable (() -> Unit) = {
    PosCount(
        value = 5,
        onValueChange = { },
    )
}
