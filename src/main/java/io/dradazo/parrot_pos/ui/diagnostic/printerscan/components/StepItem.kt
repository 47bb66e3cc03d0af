/*
 * Holds the icon, its tint colour, and the title and subtitle text for one step.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.vector.ImageVector

data class StepItem(
    val icon: ImageVector,
    val iconColor: Color,
    val title: String,
    val subtitle: String
)
