/*
 * Four fixed ParrotDimens presets, each built from sixteen dp values passed by position. Most
 * values grow from small through default and large to extra large, but the fifth and fifteenth
 * stay the same.
 */
package io.dradazo.compose.theme

import androidx.compose.ui.unit.dp

/**
 * The values bind by position, so their order must follow the ParrotDimens constructor.
 */
val DefaultDimens = ParrotDimens(
    2.dp, 4.dp, 8.dp, 12.dp, 20.dp, 16.dp, 24.dp, 32.dp, 64.dp, 56.dp, 48.dp, 24.dp, 48.dp, 108.dp, 82.dp, 450.dp
)

val DefaultSmallDimens = ParrotDimens(
    1.dp, 2.dp, 4.dp, 8.dp, 20.dp, 12.dp, 16.dp, 24.dp, 48.dp, 40.dp, 32.dp, 16.dp, 32.dp, 81.dp, 82.dp, 350.dp
)

val DefaultLargeDimens = ParrotDimens(
    4.dp, 8.dp, 12.dp, 16.dp, 20.dp, 24.dp, 32.dp, 48.dp, 96.dp, 72.dp, 60.dp, 32.dp, 60.dp, 135.dp, 82.dp, 550.dp
)

val DefaultXlargeDimens = ParrotDimens(
    8.dp, 12.dp, 16.dp, 20.dp, 20.dp, 32.dp, 48.dp, 64.dp, 128.dp, 96.dp, 72.dp, 48.dp, 72.dp, 162.dp, 82.dp, 600.dp
)
