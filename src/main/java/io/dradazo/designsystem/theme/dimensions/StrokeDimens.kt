/*
 * Holds three stroke widths, and every dimension set passes exactly these default values.
 */
package io.dradazo.designsystem.theme.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class StrokeDimens(
    val stroke0: Dp = 0.dp,
    val stroke1: Dp = 1.dp,
    val stroke2: Dp = 2.dp,
)
