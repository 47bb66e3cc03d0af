/*
 * Wraps the Material Surface in seven preset variants that differ only in their default shape and
 * color pair. All of their defaults are read from ParrotTheme. Each variant passes every argument
 * to Surface positionally and unchanged, so it adds no layout or state of its own. Callers can
 * override any default, and the default expressions are evaluated again on every call. The
 * argument order must match Surface's parameter order, and the tonalElevation value goes into
 * Surface's elevation position.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.ParrotTheme

/**
 * Defaults to the topRounded shape with the secondary and onSecondary colors, making it the
 * secondary-colored counterpart of ParrotBottomSurface.
 */
@Composable
fun ParrotBottomSecondarySurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.topRounded,
    color: Color = ParrotTheme.colors.secondary,
    contentColor: Color = ParrotTheme.colors.onSecondary,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * Same as ParrotBottomSecondarySurface but with the surface and onSurface colors, while the shape
 * stays topRounded.
 */
@Composable
fun ParrotBottomSurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.topRounded,
    color: Color = ParrotTheme.colors.surface,
    contentColor: Color = ParrotTheme.colors.onSurface,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * Uses the medium shape with secondary colors, and its null border default means Surface draws no
 * border unless the caller passes one.
 */
@Composable
fun ParrotSecondarySurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.medium,
    color: Color = ParrotTheme.colors.secondary,
    contentColor: Color = ParrotTheme.colors.onSecondary,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * The plain variant has the medium shape, surface and onSurface colors, and smallSpacing
 * elevation, and each of the other six changes only the shape or the color pair from this.
 */
@Composable
fun ParrotSurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.medium,
    color: Color = ParrotTheme.colors.surface,
    contentColor: Color = ParrotTheme.colors.onSurface,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * The only variant that defaults to the primary and onPrimary colors, paired with the
 * bottomRounded shape.
 */
@Composable
fun ParrotTopPrimarySurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.bottomRounded,
    color: Color = ParrotTheme.colors.primary,
    contentColor: Color = ParrotTheme.colors.onPrimary,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * Pairs the bottomRounded shape with secondary colors, so passing the theme's medium shape here
 * gives the same defaults as ParrotSecondarySurface.
 */
@Composable
fun ParrotTopSecondarySurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.bottomRounded,
    color: Color = ParrotTheme.colors.secondary,
    contentColor: Color = ParrotTheme.colors.onSecondary,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)

/**
 * The bottomRounded counterpart of ParrotBottomSurface, keeping the surface and onSurface colors.
 */
@Composable
fun ParrotTopSurface(
    modifier: Modifier = Modifier,
    shape: Shape = ParrotTheme.shapes.bottomRounded,
    color: Color = ParrotTheme.colors.surface,
    contentColor: Color = ParrotTheme.colors.onSurface,
    border: BorderStroke? = null,
    tonalElevation: Dp = ParrotTheme.dimens.smallSpacing,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, tonalElevation, content)
