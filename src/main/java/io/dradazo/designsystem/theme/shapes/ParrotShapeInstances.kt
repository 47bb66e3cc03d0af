/*
 * Provides the default shape set. It passes the same ShapeDefaults values that the constructor
 * already defaults to, so it matches ParrotMaterialShapes() field by field.
 */
package io.dradazo.designsystem.theme.shapes

import androidx.compose.material3.ShapeDefaults

val DefaultParrotShapes = ParrotMaterialShapes(
    extraSmall = ShapeDefaults.ExtraSmall,
    small = ShapeDefaults.Small,
    medium = ShapeDefaults.Medium,
    large = ShapeDefaults.Large,
    extraLarge = ShapeDefaults.ExtraLarge,
)
