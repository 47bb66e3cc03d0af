/*
 * Holds the five Material 3 corner shapes, defaulting to ShapeDefaults. A composition local
 * carries one instance down the tree, and toShapes copies it into the Shapes object that Material
 * 3 expects.
 */
package io.dradazo.designsystem.theme.shapes

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

class ParrotMaterialShapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.ExtraSmall,
    val small: CornerBasedShape = ShapeDefaults.Small,
    val medium: CornerBasedShape = ShapeDefaults.Medium,
    val large: CornerBasedShape = ShapeDefaults.Large,
    val extraLarge: CornerBasedShape = ShapeDefaults.ExtraLarge,
)

/**
 * Reading this without a provider throws an IllegalStateException whose message is "No Palette
 * provided".
 */
val LocalMaterialShapes = compositionLocalOf<ParrotMaterialShapes> {
    error("No Palette provided")
}

/**
 * Maps each of the five fields into the Shapes slot of the same name; the body reads no
 * composition local.
 */
@Composable
fun ParrotMaterialShapes.toShapes(): Shapes {
    return Shapes(
        extraSmall = this.extraSmall,
        small = this.small,
        medium = this.medium,
        large = this.large,
        extraLarge = this.extraLarge,
    )
}
