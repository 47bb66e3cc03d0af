/*
 * Supplies POS shapes through a composition local that falls back to PosDefaultShapes when no
 * provider is present.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotShapes

val PosDefaultShapes = ParrotShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
    topRounded = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    bottomRounded = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
)

/**
 * Being a static local, a new provided value recomposes all content under the provider, not just
 * the composables that read it.
 */
val LocalPosShapes = staticCompositionLocalOf { PosDefaultShapes }

@Composable
fun ProvidePosShapes(
    shapes: ParrotShapes,
    content: @Composable () -> Unit
) {
    // Built once on first composition; later shapes arguments reach this same object only through
    // update, which runs on each recomposition.
    val mergedShape = remember { shapes.copy() }
    mergedShape.update(shapes)
    CompositionLocalProvider(
        LocalPosShapes provides mergedShape,
        content = content
    )
}
