/*
 * Holds one immutable palette of 61 named colour roles for the design system's theme. Each
 * constructor argument is stored unchanged in a read-only property of the same name. A caller
 * builds the whole palette in one call, and readers only read values from it.
 */
package io.dradazo.designsystem.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class ParrotMaterialColors(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    success: Color,
    onSuccess: Color,
    successContainer: Color,
    onSuccessContainer: Color,
    informative: Color,
    onInformative: Color,
    informativeContainer: Color,
    onInformativeContainer: Color,
    warning: Color,
    onWarning: Color,
    warningContainer: Color,
    onWarningContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    surfaceContainer: Color,
    surfaceContainerLow: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLowest: Color,
    surfaceDim: Color,
    surfaceBright: Color,
    surfaceTint: Color,
    outline : Color,
    outlineVariant: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    inversePrimary: Color,
    scrim: Color,
    shadow: Color,
    primaryFixed: Color,
    onPrimaryFixed: Color,
    primaryFixedDim: Color,
    onPrimaryFixedVariant: Color,
    secondaryFixed: Color,
    onSecondaryFixed: Color,
    secondaryFixedDim: Color,
    onSecondaryFixedVariant: Color,
    tertiaryFixed: Color,
    onTertiaryFixed: Color,
    tertiaryFixedDim: Color,
    onTertiaryFixedVariant: Color
) {
    // The constructor parameters are not declared val, so these assignments are what expose them
    // as public properties. A parameter added to the list without a matching line here stays
    // visible only inside the constructor.
    val primary = primary
    val onPrimary = onPrimary
    val primaryContainer = primaryContainer
    val onPrimaryContainer = onPrimaryContainer
    val secondary = secondary
    val onSecondary = onSecondary
    val secondaryContainer = secondaryContainer
    val onSecondaryContainer = onSecondaryContainer
    val tertiary = tertiary
    val onTertiary = onTertiary
    val tertiaryContainer = tertiaryContainer
    val onTertiaryContainer = onTertiaryContainer
    val error = error
    val onError = onError
    val errorContainer = errorContainer
    val onErrorContainer = onErrorContainer
    // Success, informative and warning repeat primary's four-name pattern: a base colour, an
    // on-colour, a container and an on-container. Each value is taken as given, with no check that
    // a pair contrasts.
    val success = success
    val onSuccess = onSuccess
    val successContainer = successContainer
    val onSuccessContainer = onSuccessContainer
    val informative = informative
    val onInformative = onInformative
    val informativeContainer = informativeContainer
    val onInformativeContainer = onInformativeContainer
    val warning = warning
    val onWarning = onWarning
    val warningContainer = warningContainer
    val onWarningContainer = onWarningContainer
    val background = background
    val onBackground = onBackground
    val surface = surface
    val onSurface = onSurface
    val surfaceVariant = surfaceVariant
    val onSurfaceVariant = onSurfaceVariant
    val surfaceContainer = surfaceContainer
    val surfaceContainerLow = surfaceContainerLow
    val surfaceContainerHigh = surfaceContainerHigh
    val surfaceContainerHighest = surfaceContainerHighest
    val surfaceContainerLowest = surfaceContainerLowest
    val surfaceDim = surfaceDim
    val surfaceBright = surfaceBright
    val surfaceTint = surfaceTint
    val outline = outline
    val outlineVariant = outlineVariant
    val inverseSurface = inverseSurface
    val inverseOnSurface = inverseOnSurface
    val inversePrimary = inversePrimary
    val scrim = scrim
    val shadow = shadow
    // The fixed roles close the list. Nothing in the class derives one colour from another, so
    // every dim and variant shade must be passed in explicitly by the caller.
    val primaryFixed = primaryFixed
    val onPrimaryFixed = onPrimaryFixed
    val primaryFixedDim = primaryFixedDim
    val onPrimaryFixedVariant = onPrimaryFixedVariant
    val secondaryFixed = secondaryFixed
    val onSecondaryFixed = onSecondaryFixed
    val secondaryFixedDim = secondaryFixedDim
    val onSecondaryFixedVariant = onSecondaryFixedVariant
    val tertiaryFixed = tertiaryFixed
    val onTertiaryFixed = onTertiaryFixed
    val tertiaryFixedDim = tertiaryFixedDim
    val onTertiaryFixedVariant = onTertiaryFixedVariant
}
