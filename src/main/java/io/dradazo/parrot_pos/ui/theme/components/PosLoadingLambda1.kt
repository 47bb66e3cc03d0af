/*
 * Sample loading indicator passing the bare Modifier explicitly, unlike Lambda2's default call.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val PosLoadingLambda1: @Composable (() -> Unit) = {
    PosLoading(
        modifier = Modifier,
    )
}
