package io.dradazo.designsystem.components.callout

import androidx.compose.ui.graphics.Color

/**
 * Resolved colors of one callout type: container fill, border, icon tint and the two text colors.
 */
data class CalloutColors(
    val background: Color,
    val border: Color,
    val icon: Color,
    val title: Color,
    val description: Color,
)
