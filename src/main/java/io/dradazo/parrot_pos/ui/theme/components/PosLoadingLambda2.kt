/*
 * Sample loading indicator built entirely from PosLoading's default arguments.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

internal val PosLoadingLambda2: @Composable (() -> Unit) = {
    PosLoading()
}
