package io.dradazo.designsystem.theme.typography

import P0.Y0_2
import T0.r_2
import d1.v_2
import d1.w_2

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
            Y0_2(
                fontSize = w_2.f(57),
                lineHeight = w_2.f(64),
                fontWeight = r_2(400),
            ),
        displayMedium =
            Y0_2(
                fontSize = w_2.f(45),
                lineHeight = w_2.f(52),
                fontWeight = r_2(400),
            ),
        displaySmall =
            Y0_2(
                fontSize = w_2.f(36),
                lineHeight = w_2.f(44),
                fontWeight = r_2(400),
            ),
        headlineLarge =
            Y0_2(
                fontSize = w_2.f(32),
                lineHeight = w_2.f(40),
                fontWeight = r_2(400),
            ),
        headlineMedium =
            Y0_2(
                fontSize = w_2.f(28),
                lineHeight = w_2.f(36),
                fontWeight = r_2(400),
            ),
        headlineSmall =
            Y0_2(
                fontSize = w_2.f(24),
                lineHeight = w_2.f(32),
                fontWeight = r_2(400),
            ),
        titleLarge =
            Y0_2(
                fontSize = w_2.f(22),
                lineHeight = w_2.f(28),
                fontWeight = r_2(400),
            ),
        titleMedium =
            Y0_2(
                fontSize = w_2.f(16),
                lineHeight = w_2.f(24),
                fontWeight = r_2(500),
                letterSpacing = w_2.d(0.15),
            ),
        titleSmall =
            Y0_2(
                fontSize = w_2.f(14),
                lineHeight = w_2.f(20),
                fontWeight = r_2(500),
                letterSpacing = w_2.d(0.1),
            ),
        bodyLarge =
            Y0_2(
                fontSize = w_2.f(16),
                lineHeight = w_2.f(24),
                fontWeight = r_2(400),
                letterSpacing = w_2.d(0.5),
            ),
        bodyMedium =
            Y0_2(
                fontSize = w_2.f(14),
                lineHeight = w_2.f(20),
                fontWeight = r_2(400),
                letterSpacing = w_2.d(0.25),
            ),
        bodySmall =
            Y0_2(
                fontSize = w_2.f(12),
                lineHeight = w_2.f(16),
                fontWeight = r_2(400),
            ),
        labelLarge =
            Y0_2(
                fontSize = w_2.f(14),
                lineHeight = w_2.f(20),
                fontWeight = r_2(500),
                letterSpacing = w_2.d(0.1),
            ),
        labelMedium =
            Y0_2(
                fontSize = w_2.f(12),
                lineHeight = w_2.f(16),
                fontWeight = r_2(500),
                letterSpacing = w_2.d(0.5),
            ),
        labelSmall =
            Y0_2(
                fontSize = w_2.f(11),
                lineHeight = w_2.f(16),
                fontWeight = r_2(500),
                letterSpacing = w_2.d(0.5),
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
                    DefaultParrotTypography.displayLarge.l().let { fontSize ->
                        w_2.b(fontSize)
                        // The new size keeps the first argument, v_2.f(fontSize), from the base
                        // style and multiplies only the second, v_2.h(fontSize), by
                        // SMALL_TYPOGRAPHY_RATIO. No rounding is applied, so results can be
                        // fractional. If v_2.h yields the 57 given to w_2.f, this becomes 57 * 0.8
                        // = about 45.6. Because the value is read from
                        // DefaultParrotTypography.displayLarge, editing the base size also changes
                        // this one.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        displayMedium =
            DefaultParrotTypography.displayMedium.copy(
                fontSize =
                    DefaultParrotTypography.displayMedium.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 45: 45 * 0.8 = about 36. Float multiplication by
                        // 0.8f is not exact, so exact equality checks against 36 may fail.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        displaySmall =
            DefaultParrotTypography.displaySmall.copy(
                fontSize =
                    DefaultParrotTypography.displaySmall.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 36: 36 * 0.8 = about 28.8. Line height stays 44
                        // from the base style, so the gap between lines grows relative to the
                        // glyphs.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineLarge =
            DefaultParrotTypography.headlineLarge.copy(
                fontSize =
                    DefaultParrotTypography.headlineLarge.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 32: 32 * 0.8 = about 25.6. Line height stays 40.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineMedium =
            DefaultParrotTypography.headlineMedium.copy(
                fontSize =
                    DefaultParrotTypography.headlineMedium.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 28: 28 * 0.8 = about 22.4. Line height stays 36.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineSmall =
            DefaultParrotTypography.headlineSmall.copy(
                fontSize =
                    DefaultParrotTypography.headlineSmall.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 24: 24 * 0.8 = about 19.2. Line height stays 32.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleLarge =
            DefaultParrotTypography.titleLarge.copy(
                fontSize =
                    DefaultParrotTypography.titleLarge.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 22: 22 * 0.8 = about 17.6. Line height stays 28.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleMedium =
            DefaultParrotTypography.titleMedium.copy(
                fontSize =
                    DefaultParrotTypography.titleMedium.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 16: 16 * 0.8 = about 12.8. Letter spacing 0.15 and
                        // line height 24 are carried over unscaled by copy.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleSmall =
            DefaultParrotTypography.titleSmall.copy(
                fontSize =
                    DefaultParrotTypography.titleSmall.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 14: 14 * 0.8 = about 11.2. Letter spacing 0.1 and
                        // line height 20 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodyLarge =
            DefaultParrotTypography.bodyLarge.copy(
                fontSize =
                    DefaultParrotTypography.bodyLarge.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 16: 16 * 0.8 = about 12.8. Letter spacing 0.5 and
                        // line height 24 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodyMedium =
            DefaultParrotTypography.bodyMedium.copy(
                fontSize =
                    DefaultParrotTypography.bodyMedium.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 14: 14 * 0.8 = about 11.2. Letter spacing 0.25 and
                        // line height 20 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodySmall =
            DefaultParrotTypography.bodySmall.copy(
                fontSize =
                    DefaultParrotTypography.bodySmall.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 12: 12 * 0.8 = about 9.6. Line height stays 16.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelLarge =
            DefaultParrotTypography.labelLarge.copy(
                fontSize =
                    DefaultParrotTypography.labelLarge.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 14: 14 * 0.8 = about 11.2. Letter spacing 0.1 and
                        // line height 20 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelMedium =
            DefaultParrotTypography.labelMedium.copy(
                fontSize =
                    DefaultParrotTypography.labelMedium.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 12: 12 * 0.8 = about 9.6. Letter spacing 0.5 and
                        // line height 16 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelSmall =
            DefaultParrotTypography.labelSmall.copy(
                fontSize =
                    DefaultParrotTypography.labelSmall.l().let { fontSize ->
                        w_2.b(fontSize)
                        // Scaled from the base 11: 11 * 0.8 = about 8.8, the smallest size in this
                        // set. Letter spacing 0.5 and line height 16 are kept.
                        w_2.h(
                            v_2.f(fontSize),
                            v_2.h(fontSize) * SMALL_TYPOGRAPHY_RATIO,
                        )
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
                    DefaultParrotTypography.displayLarge.l().let {
                        w_2.b(it)
                        // With MEDIUM_TYPOGRAPHY_RATIO at 1.0f, the product equals v_2.h(it), so
                        // this size matches the base 57. Changing the constant rescales every
                        // style in this instance at once.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        displayMedium =
            DefaultParrotTypography.displayMedium.copy(
                fontSize =
                    DefaultParrotTypography.displayMedium.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 45 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        displaySmall =
            DefaultParrotTypography.displaySmall.copy(
                fontSize =
                    DefaultParrotTypography.displaySmall.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 36 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineLarge =
            DefaultParrotTypography.headlineLarge.copy(
                fontSize =
                    DefaultParrotTypography.headlineLarge.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 32 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineMedium =
            DefaultParrotTypography.headlineMedium.copy(
                fontSize =
                    DefaultParrotTypography.headlineMedium.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 28 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        headlineSmall =
            DefaultParrotTypography.headlineSmall.copy(
                fontSize =
                    DefaultParrotTypography.headlineSmall.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 24 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleLarge =
            DefaultParrotTypography.titleLarge.copy(
                fontSize =
                    DefaultParrotTypography.titleLarge.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 22 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleMedium =
            DefaultParrotTypography.titleMedium.copy(
                fontSize =
                    DefaultParrotTypography.titleMedium.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 16 unchanged. Letter spacing 0.15
                        // comes from the base style.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        titleSmall =
            DefaultParrotTypography.titleSmall.copy(
                fontSize =
                    DefaultParrotTypography.titleSmall.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 14 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodyLarge =
            DefaultParrotTypography.bodyLarge.copy(
                fontSize =
                    DefaultParrotTypography.bodyLarge.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 16 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodyMedium =
            DefaultParrotTypography.bodyMedium.copy(
                fontSize =
                    DefaultParrotTypography.bodyMedium.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 14 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        bodySmall =
            DefaultParrotTypography.bodySmall.copy(
                fontSize =
                    DefaultParrotTypography.bodySmall.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 12 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelLarge =
            DefaultParrotTypography.labelLarge.copy(
                fontSize =
                    DefaultParrotTypography.labelLarge.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 14 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelMedium =
            DefaultParrotTypography.labelMedium.copy(
                fontSize =
                    DefaultParrotTypography.labelMedium.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 12 unchanged.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
        labelSmall =
            DefaultParrotTypography.labelSmall.copy(
                fontSize =
                    DefaultParrotTypography.labelSmall.l().let {
                        w_2.b(it)
                        // Multiplying by 1.0 leaves the base 11 unchanged. If the ratio is
                        // changed, this smallest size shrinks or grows first in absolute terms
                        // like all others, but line height stays 16.
                        w_2.h(
                            v_2.f(it),
                            v_2.h(it) * MEDIUM_TYPOGRAPHY_RATIO,
                        )
                    },
            ),
    )
// endregion
