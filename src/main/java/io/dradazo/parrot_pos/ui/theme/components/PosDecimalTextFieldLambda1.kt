/*
 * Sample decimal field with unit "gr"; the empty onChange discards edits.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

internal val PosDecimalTextFieldLambda1: @Composable (() -> Unit) = {
    PosDecimalTextField(
        onChange = { },
        unitSymbol = "gr",
    )
}
