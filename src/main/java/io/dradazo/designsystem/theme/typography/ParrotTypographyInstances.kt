/*
 * Defines three ready-made type scales of fifteen text styles each: a base scale with explicit
 * font sizes, line heights, weights and some letter spacings, and two scales derived from it. The
 * derived scales copy each base style with TextStyle.copy and replace only its font size with the
 * base size times a private ratio constant, so later edits to a base style flow into both. They
 * read DefaultParrotTypography while they are being initialized, so the base must stay declared
 * above them. Kotlin initializes a file's top-level properties in textual order, and a read that
 * comes first would see a value not yet set. A style added to the base reaches the derived scales
 * only if it is also passed in their constructor calls.
 */
package io.dradazo.designsystem.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Multiplier applied to font sizes in [MediumParrotTypography] relative to
 * [DefaultParrotTypography].
 *
 * The value is a dimensionless scale factor (`1.0` = no change). Only the font size is scaled;
 * letter spacing and line height are kept from the base style.
 */
private const val MEDIUM_TYPOGRAPHY_RATIO: Float = 1.0f

/**
 * Multiplier applied to font sizes in [SmallParrotTypography] relative to
 * [DefaultParrotTypography].
 *
 * The value is a dimensionless scale factor (`0.8` = 80 % of the original size). Only the font
 * size is scaled; letter spacing and line height are kept from the base style.
 */
private const val SMALL_TYPOGRAPHY_RATIO: Float = 0.8f

// region Base
/**
 * Parrot Design System base [ParrotMaterialTypography] instance.
 *
 * Provides the default metric definitions for the entire Parrot type scale.
 */
val DefaultParrotTypography: ParrotMaterialTypography =
    ParrotMaterialTypography(
        displayLarge =
            TextStyle(
                fontSize = 57.sp,
                lineHeight = 64.sp,
                fontWeight = FontWeight(400),
            ),
        displayMedium =
            TextStyle(
                fontSize = 45.sp,
                lineHeight = 52.sp,
                fontWeight = FontWeight(400),
            ),
        displaySmall =
            TextStyle(
                fontSize = 36.sp,
                lineHeight = 44.sp,
                fontWeight = FontWeight(400),
            ),
        headlineLarge =
            TextStyle(
                fontSize = 32.sp,
                lineHeight = 40.sp,
                fontWeight = FontWeight(400),
            ),
        headlineMedium =
            TextStyle(
                fontSize = 28.sp,
                lineHeight = 36.sp,
                fontWeight = FontWeight(400),
            ),
        headlineSmall =
            TextStyle(
                fontSize = 24.sp,
                lineHeight = 32.sp,
                fontWeight = FontWeight(400),
            ),
        titleLarge =
            TextStyle(
                fontSize = 22.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight(400),
            ),
        titleMedium =
            TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.15.sp,
            ),
        titleSmall =
            TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.1.sp,
            ),
        bodyLarge =
            TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.5.sp,
            ),
        bodyMedium =
            TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.25.sp,
            ),
        bodySmall =
            TextStyle(
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight(400),
            ),
        labelLarge =
            TextStyle(
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.1.sp,
            ),
        labelMedium =
            TextStyle(
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.5.sp,
            ),
        labelSmall =
            TextStyle(
                fontSize = 11.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.5.sp,
            ),
    )
// endregion

// region Small
/**
 * Parrot Design System compact [ParrotMaterialTypography] instance.
 *
 * Each style is copied from the matching style of [DefaultParrotTypography] with its font size
 * multiplied by [SMALL_TYPOGRAPHY_RATIO] (`0.8f`, 80 %). Letter spacing and line height are
 * left unchanged.
 */
val SmallParrotTypography: ParrotMaterialTypography =
    ParrotMaterialTypography(
        displayLarge =
            DefaultParrotTypography.displayLarge.copy(
                fontSize =
                    DefaultParrotTypography.displayLarge.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        displayMedium =
            DefaultParrotTypography.displayMedium.copy(
                fontSize =
                    DefaultParrotTypography.displayMedium.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        displaySmall =
            DefaultParrotTypography.displaySmall.copy(
                fontSize =
                    DefaultParrotTypography.displaySmall.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        headlineLarge =
            DefaultParrotTypography.headlineLarge.copy(
                fontSize =
                    DefaultParrotTypography.headlineLarge.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        headlineMedium =
            DefaultParrotTypography.headlineMedium.copy(
                fontSize =
                    DefaultParrotTypography.headlineMedium.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        headlineSmall =
            DefaultParrotTypography.headlineSmall.copy(
                fontSize =
                    DefaultParrotTypography.headlineSmall.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        titleLarge =
            DefaultParrotTypography.titleLarge.copy(
                fontSize =
                    DefaultParrotTypography.titleLarge.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        titleMedium =
            DefaultParrotTypography.titleMedium.copy(
                fontSize =
                    DefaultParrotTypography.titleMedium.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        titleSmall =
            DefaultParrotTypography.titleSmall.copy(
                fontSize =
                    DefaultParrotTypography.titleSmall.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        bodyLarge =
            DefaultParrotTypography.bodyLarge.copy(
                fontSize =
                    DefaultParrotTypography.bodyLarge.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        bodyMedium =
            DefaultParrotTypography.bodyMedium.copy(
                fontSize =
                    DefaultParrotTypography.bodyMedium.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        bodySmall =
            DefaultParrotTypography.bodySmall.copy(
                fontSize =
                    DefaultParrotTypography.bodySmall.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        labelLarge =
            DefaultParrotTypography.labelLarge.copy(
                fontSize =
                    DefaultParrotTypography.labelLarge.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        labelMedium =
            DefaultParrotTypography.labelMedium.copy(
                fontSize =
                    DefaultParrotTypography.labelMedium.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
        labelSmall =
            DefaultParrotTypography.labelSmall.copy(
                fontSize =
                    DefaultParrotTypography.labelSmall.fontSize.let { fontSize ->
                        fontSize * SMALL_TYPOGRAPHY_RATIO
                    },
            ),
    )
// endregion

// region Medium
/**
 * Parrot Design System medium-density [ParrotMaterialTypography] instance.
 *
 * Each style is copied from the matching style of [DefaultParrotTypography] with its font size
 * multiplied by [MEDIUM_TYPOGRAPHY_RATIO] (`1.0f`, 100 %). Letter spacing and line height are
 * left unchanged.
 */
val MediumParrotTypography: ParrotMaterialTypography =
    ParrotMaterialTypography(
        displayLarge =
            DefaultParrotTypography.displayLarge.copy(
                fontSize =
                    DefaultParrotTypography.displayLarge.fontSize.let {
                        // TextUnit times Float keeps the sp unit and multiplies only the number.
                        // Here 57.sp * 1.0f gives 57.sp, the same as the base, while the small
                        // scale turns the same 57.sp into about 45.6.sp. The 64.sp line height is
                        // not touched by this line.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        displayMedium =
            DefaultParrotTypography.displayMedium.copy(
                fontSize =
                    DefaultParrotTypography.displayMedium.fontSize.let {
                        // 45.sp * 1.0f = 45.sp. The let block only names the base size, and
                        // writing the product directly would give the same value. The copy keeps
                        // the base 52.sp line height and weight 400.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        displaySmall =
            DefaultParrotTypography.displaySmall.copy(
                fontSize =
                    DefaultParrotTypography.displaySmall.fontSize.let {
                        // 36.sp stays 36.sp here. The ratio is a private const val, so its value
                        // is inlined into each product, and changing MEDIUM_TYPOGRAPHY_RATIO
                        // rescales all fifteen medium styles at once without touching the base or
                        // the small scale.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        headlineLarge =
            DefaultParrotTypography.headlineLarge.copy(
                fontSize =
                    DefaultParrotTypography.headlineLarge.fontSize.let {
                        // 32.sp * 1.0f = 32.sp, so it still sits on the 40.sp line height. A ratio
                        // above 1.0 would grow the size while the line height stays fixed. For
                        // example, 1.3f would give 41.6.sp text on a 40.sp line height, because
                        // line height is never rescaled here.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        headlineMedium =
            DefaultParrotTypography.headlineMedium.copy(
                fontSize =
                    DefaultParrotTypography.headlineMedium.fontSize.let {
                        // 28.sp * 1.0f = 28.sp. The base style must carry an explicit sp size. A
                        // base style without fontSize would hold TextUnit.Unspecified, and
                        // Compose's TextUnit arithmetic rejects unspecified values with an
                        // exception when this scale is built.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        headlineSmall =
            DefaultParrotTypography.headlineSmall.copy(
                fontSize =
                    DefaultParrotTypography.headlineSmall.fontSize.let {
                        // 24.sp * 1.0f = 24.sp, with the 32.sp line height copied unchanged.
                        // Multiplying by 1.0f is exact in floating point, so each medium size
                        // equals its base size bit for bit.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        titleLarge =
            DefaultParrotTypography.titleLarge.copy(
                fontSize =
                    DefaultParrotTypography.titleLarge.fontSize.let {
                        // 22.sp stays 22.sp. Only fontSize is passed to copy, so weight 400 and
                        // the 28.sp line height come from the base titleLarge, and a later edit to
                        // those base values changes this style as well.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        titleMedium =
            DefaultParrotTypography.titleMedium.copy(
                fontSize =
                    DefaultParrotTypography.titleMedium.fontSize.let {
                        // 16.sp * 1.0f = 16.sp. The fixed 0.15.sp letter spacing and weight 500
                        // are kept from the base. Because spacing is absolute rather than scaled,
                        // any ratio other than 1.0 would change the spacing-to-size proportion.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        titleSmall =
            DefaultParrotTypography.titleSmall.copy(
                fontSize =
                    DefaultParrotTypography.titleSmall.fontSize.let {
                        // 14.sp * 1.0f = 14.sp. The base 20.sp line height, weight 500 and 0.1.sp
                        // letter spacing are carried over by copy.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        bodyLarge =
            DefaultParrotTypography.bodyLarge.copy(
                fontSize =
                    DefaultParrotTypography.bodyLarge.fontSize.let {
                        // 16.sp * 1.0f = 16.sp. The result is a new TextStyle. TextStyle is
                        // immutable, so the base bodyLarge is left as it was, and both derived
                        // scales can share it as their source.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        bodyMedium =
            DefaultParrotTypography.bodyMedium.copy(
                fontSize =
                    DefaultParrotTypography.bodyMedium.fontSize.let {
                        // 14.sp * 1.0f = 14.sp, with 0.25.sp letter spacing and a 20.sp line
                        // height from the base. In the small scale the same expression yields
                        // about 11.2.sp on the same 20.sp line height.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        bodySmall =
            DefaultParrotTypography.bodySmall.copy(
                fontSize =
                    DefaultParrotTypography.bodySmall.fontSize.let {
                        // 12.sp * 1.0f = 12.sp. The base bodySmall sets no letter spacing, so the
                        // copy keeps the TextStyle default for that property, just as the base
                        // does.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        labelLarge =
            DefaultParrotTypography.labelLarge.copy(
                fontSize =
                    DefaultParrotTypography.labelLarge.fontSize.let {
                        // 14.sp stays 14.sp. labelLarge has the same base size, line height,
                        // weight and spacing as titleSmall, so the two remain equal in this scale
                        // as long as both base styles are kept equal.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        labelMedium =
            DefaultParrotTypography.labelMedium.copy(
                fontSize =
                    DefaultParrotTypography.labelMedium.fontSize.let {
                        // 12.sp * 1.0f = 12.sp, with weight 500 and 0.5.sp letter spacing from the
                        // base labelMedium.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
        labelSmall =
            DefaultParrotTypography.labelSmall.copy(
                fontSize =
                    DefaultParrotTypography.labelSmall.fontSize.let {
                        // 11.sp * 1.0f = 11.sp, the smallest size in the scale, on a 16.sp line
                        // height. The small scale shrinks the same base value to about 8.8.sp
                        // while keeping the 16.sp line height.
                        it * MEDIUM_TYPOGRAPHY_RATIO
                    },
            ),
    )
// endregion
