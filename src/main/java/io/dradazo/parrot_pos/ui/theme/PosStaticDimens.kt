package io.dradazo.parrot_pos.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Fixed margins that are the same at every screen size.
 */
object PosStaticDimens {
    /**
     * These do not change with screen size, unlike the values read through LocalPosDimens.
     */
    val Margin_Normal = 8.dp
    val Margin_Large = 16.dp
    val Margin_XLarge = 24.dp
}
