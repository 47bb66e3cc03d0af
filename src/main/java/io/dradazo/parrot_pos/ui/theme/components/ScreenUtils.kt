/*
 * Reports the window container's height and width in dp, using the current density to convert from
 * pixels.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

@Composable
fun screenHeightDp(): Float {
    return with(LocalDensity.current) {
        // containerSize is in pixels; for example, 2400 px at density 3.0 gives 800f.
        LocalWindowInfo.current.containerSize.height.toDp().value
    }
}

@Composable
fun screenWidthDp(): Float {
    return with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp().value
    }
}
