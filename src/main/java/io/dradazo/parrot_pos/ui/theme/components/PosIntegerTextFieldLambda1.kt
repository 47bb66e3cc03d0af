/*
 * Sample integer field at value 5; the empty onValueChange discards edits.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable

internal val PosIntegerTextFieldLambda1: @Composable (() -> Unit) = {
    PosIntegerTextField(
        value = 5,
        onValueChange = { },
    )
}
