/*
 * Renders SearchContent over searchList with a cross-axis spacing of 4 and callbacks that do
 * nothing.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.compose.runtime.Composable

/**
 * Tapping a product changes nothing, because both callbacks ignore their arguments.
 */
val searchContentLambda: @Composable () -> Unit = {
    SearchContent(
        searchList = searchList,
        crossAxisSpacing = 4,
        onShowProductRestrictions = { _, _ -> },
        onCompleteProductSelectedRestrictions = { _, _, _, _ -> }
    )
}
