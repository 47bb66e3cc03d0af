/*
 * Sample PosIconText showing the input-retrieval error string beside an icon given as a raw
 * resource id.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R

internal val PosIconTextLambda1: @Composable (() -> Unit) = {
    PosIconText(
        textRes = R.string.compose_ui_error_input_retrieval,
        iconRes = 2131231074,
    )
}
