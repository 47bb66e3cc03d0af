/*
 * Renders sample chips in a top-aligned, horizontally centred column: two plain chips with the
 * same label in different text colours, then an unselected and a selected selectable chip.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.veryLightBlue

internal val PosChipLambda1: @Composable (() -> Unit) = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        PosChip(text = "Porco Rosso", textColor = parrotRed)
        PosChip(text = "Porco Rosso", textColor = veryLightBlue)
        // Both onSelected callbacks are empty, so taps are discarded.
        PosSelectableChip(text = "Unselected Chip", onSelected = {})
        PosSelectableChip(text = "Selected Chip", selected = true, onSelected = {})
    }
}
