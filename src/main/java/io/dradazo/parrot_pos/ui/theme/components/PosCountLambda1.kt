package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

/**
 * Sample counter starting at 5; the empty onCountChange ignores changes, which the row still shows.
 */
internal val PosCountLambda1: @Composable (() -> Unit) = {
    PosCount(
        count = 5,
        onCountChange = { },
    )
}
