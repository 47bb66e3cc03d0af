/*
 * Defines one base set of text styles and three size variants that are derived from it by
 * multiplying each style's font size and line height by a fixed ratio. The base set is the only
 * place where sizes and weights are written out, so any change there carries into every variant.
 * Each variant copies the base styles, so font weight and any other style property pass through
 * unchanged. Top-level properties in one file are initialized in the order they appear, so the
 * base value must stay above the variants that read it; if it were moved below them, they would
 * read it before it was assigned and fail at startup.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import io.dradazo.compose.theme.ParrotTypography

/**
 * Ratio for the small variant, which shrinks every style to four fifths of its base size. For
 * example, h1 goes from 27sp to 21.6sp and its line height from 37sp to 29.6sp. Multiplying an sp
 * value by a Float keeps the sp unit and is not rounded, so fractional sizes reach the text
 * renderer as they are. As a const val, it is inlined where it is used, so changing it takes
 * effect only where that code is recompiled.
 */
const val smallTypographyRatio: Float = 0.8f
/**
 * Ratio for the large variant, which raises every style by half. For example, h4 goes from 16sp to
 * 24sp and its line height from 27sp to 40.5sp. As with the other ratios, fontSize and lineHeight
 * share the same factor, so the proportion between them stays the same as in the base style.
 */
const val largeTypographyRatio: Float = 1.5f
/**
 * Ratio for the extra-large variant, which doubles every size. For example, caption goes from 8sp
 * with 12sp line height to 16sp with 24sp, and h1 reaches 54sp with 74sp line height. Font weights
 * are not affected by any of the ratios.
 */
const val xlargeTypographyRatio: Float = 2f


/**
 * Base typography that every variant reads from, with fourteen named styles, each giving only
 * size, weight and line height. Heading sizes do not shrink strictly in order: h7 is 14sp while h5
 * is 13sp and h6 is 12sp, so choosing a style by its number alone does not give a smaller size.
 * The button style has a line height equal to its 13sp font size, and caption is the smallest at
 * 8sp. The font family is passed as the last, unnamed argument, so its position must match the
 * constructor's parameter order. The scaled variants below do not pass this argument, so they use
 * the constructor's own default for it instead of this FontFamily.Default value.
 */
val PosDefaultTypography: ParrotTypography = ParrotTypography(
    h1 = TextStyle(
        fontSize = 27.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 37.sp,
    ),
    h2 = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
    ),
    h3 = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 30.sp,
    ),
    h4 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 27.sp,
    ),
    h5 = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 21.sp,
    ),
    h6 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    ),
    h7 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    ),
    subtitle1 = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    ),
    subtitle2 = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 19.sp,
    ),
    body1 = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 19.sp,
    ),
    body2 = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp,
    ),
    button = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 13.sp,
    ),
    caption = TextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 12.sp,
    ),
    overline = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
    ),
    FontFamily.Default,
)

// Default styles with font size and line height scaled by the ratio
val PosDefaultSmallTypography: ParrotTypography = ParrotTypography(
    h1 = PosDefaultTypography.h1.copy(
        fontSize = PosDefaultTypography.h1.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h1.lineHeight * smallTypographyRatio,
    ),
    h2 = PosDefaultTypography.h2.copy(
        fontSize = PosDefaultTypography.h2.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h2.lineHeight * smallTypographyRatio,
    ),
    h3 = PosDefaultTypography.h3.copy(
        fontSize = PosDefaultTypography.h3.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h3.lineHeight * smallTypographyRatio,
    ),
    h4 = PosDefaultTypography.h4.copy(
        fontSize = PosDefaultTypography.h4.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h4.lineHeight * smallTypographyRatio,
    ),
    h5 = PosDefaultTypography.h5.copy(
        fontSize = PosDefaultTypography.h5.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h5.lineHeight * smallTypographyRatio,
    ),
    h6 = PosDefaultTypography.h6.copy(
        fontSize = PosDefaultTypography.h6.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h6.lineHeight * smallTypographyRatio,
    ),
    h7 = PosDefaultTypography.h7.copy(
        fontSize = PosDefaultTypography.h7.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.h7.lineHeight * smallTypographyRatio,
    ),
    subtitle1 = PosDefaultTypography.subtitle1.copy(
        fontSize = PosDefaultTypography.subtitle1.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle1.lineHeight * smallTypographyRatio,
    ),
    subtitle2 = PosDefaultTypography.subtitle2.copy(
        fontSize = PosDefaultTypography.subtitle2.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle2.lineHeight * smallTypographyRatio,
    ),
    body1 = PosDefaultTypography.body1.copy(
        fontSize = PosDefaultTypography.body1.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.body1.lineHeight * smallTypographyRatio,
    ),
    body2 = PosDefaultTypography.body2.copy(
        fontSize = PosDefaultTypography.body2.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.body2.lineHeight * smallTypographyRatio,
    ),
    caption = PosDefaultTypography.caption.copy(
        fontSize = PosDefaultTypography.caption.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.caption.lineHeight * smallTypographyRatio,
    ),
    overline = PosDefaultTypography.overline.copy(
        fontSize = PosDefaultTypography.overline.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.overline.lineHeight * smallTypographyRatio,
    ),
    button = PosDefaultTypography.button.copy(
        fontSize = PosDefaultTypography.button.fontSize * smallTypographyRatio,
        lineHeight = PosDefaultTypography.button.lineHeight * smallTypographyRatio,
    ),
)

/**
 * Large variant, built like the small one but with largeTypographyRatio. Each of the fourteen
 * styles is a copy of the matching base style with only fontSize and lineHeight replaced, so a
 * property added later to a base style, such as letter spacing, carries over unscaled. For
 * example, body1 becomes 19.5sp with 28.5sp line height, and button becomes 19.5sp with its line
 * height still equal to its font size. Because each style is listed by name, a style added to the
 * base set must also be added here, or it falls back to whatever the constructor supplies for it.
 */
val PosDefaultLargeTypography: ParrotTypography = ParrotTypography(
    h1 = PosDefaultTypography.h1.copy(
        fontSize = PosDefaultTypography.h1.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h1.lineHeight * largeTypographyRatio,
    ),
    h2 = PosDefaultTypography.h2.copy(
        fontSize = PosDefaultTypography.h2.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h2.lineHeight * largeTypographyRatio,
    ),
    h3 = PosDefaultTypography.h3.copy(
        fontSize = PosDefaultTypography.h3.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h3.lineHeight * largeTypographyRatio,
    ),
    h4 = PosDefaultTypography.h4.copy(
        fontSize = PosDefaultTypography.h4.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h4.lineHeight * largeTypographyRatio,
    ),
    h5 = PosDefaultTypography.h5.copy(
        fontSize = PosDefaultTypography.h5.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h5.lineHeight * largeTypographyRatio,
    ),
    h6 = PosDefaultTypography.h6.copy(
        fontSize = PosDefaultTypography.h6.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h6.lineHeight * largeTypographyRatio,
    ),
    h7 = PosDefaultTypography.h7.copy(
        fontSize = PosDefaultTypography.h7.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.h7.lineHeight * largeTypographyRatio,
    ),
    subtitle1 = PosDefaultTypography.subtitle1.copy(
        fontSize = PosDefaultTypography.subtitle1.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle1.lineHeight * largeTypographyRatio,
    ),
    subtitle2 = PosDefaultTypography.subtitle2.copy(
        fontSize = PosDefaultTypography.subtitle2.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle2.lineHeight * largeTypographyRatio,
    ),
    body1 = PosDefaultTypography.body1.copy(
        fontSize = PosDefaultTypography.body1.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.body1.lineHeight * largeTypographyRatio,
    ),
    body2 = PosDefaultTypography.body2.copy(
        fontSize = PosDefaultTypography.body2.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.body2.lineHeight * largeTypographyRatio,
    ),
    caption = PosDefaultTypography.caption.copy(
        fontSize = PosDefaultTypography.caption.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.caption.lineHeight * largeTypographyRatio,
    ),
    overline = PosDefaultTypography.overline.copy(
        fontSize = PosDefaultTypography.overline.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.overline.lineHeight * largeTypographyRatio,
    ),
    button = PosDefaultTypography.button.copy(
        fontSize = PosDefaultTypography.button.fontSize * largeTypographyRatio,
        lineHeight = PosDefaultTypography.button.lineHeight * largeTypographyRatio,
    ),
)

/**
 * Extra-large variant, where every size and line height is exactly twice the base, so it has no
 * fractional values as long as the base sizes stay whole numbers. For example, subtitle2 becomes
 * 26sp with 38sp line height, and overline becomes 22sp with 32sp. Like the other variants, it
 * reads PosDefaultTypography at initialization, so it must stay below that declaration. Later
 * changes to the base do not update it while the program runs, because the values are computed
 * once.
 */
val PosDefaultXlargeTypography: ParrotTypography = ParrotTypography(
    h1 = PosDefaultTypography.h1.copy(
        fontSize = PosDefaultTypography.h1.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h1.lineHeight * xlargeTypographyRatio,
    ),
    h2 = PosDefaultTypography.h2.copy(
        fontSize = PosDefaultTypography.h2.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h2.lineHeight * xlargeTypographyRatio,
    ),
    h3 = PosDefaultTypography.h3.copy(
        fontSize = PosDefaultTypography.h3.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h3.lineHeight * xlargeTypographyRatio,
    ),
    h4 = PosDefaultTypography.h4.copy(
        fontSize = PosDefaultTypography.h4.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h4.lineHeight * xlargeTypographyRatio,
    ),
    h5 = PosDefaultTypography.h5.copy(
        fontSize = PosDefaultTypography.h5.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h5.lineHeight * xlargeTypographyRatio,
    ),
    h6 = PosDefaultTypography.h6.copy(
        fontSize = PosDefaultTypography.h6.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h6.lineHeight * xlargeTypographyRatio,
    ),
    h7 = PosDefaultTypography.h7.copy(
        fontSize = PosDefaultTypography.h7.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.h7.lineHeight * xlargeTypographyRatio,
    ),
    subtitle1 = PosDefaultTypography.subtitle1.copy(
        fontSize = PosDefaultTypography.subtitle1.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle1.lineHeight * xlargeTypographyRatio,
    ),
    subtitle2 = PosDefaultTypography.subtitle2.copy(
        fontSize = PosDefaultTypography.subtitle2.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.subtitle2.lineHeight * xlargeTypographyRatio,
    ),
    body1 = PosDefaultTypography.body1.copy(
        fontSize = PosDefaultTypography.body1.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.body1.lineHeight * xlargeTypographyRatio,
    ),
    body2 = PosDefaultTypography.body2.copy(
        fontSize = PosDefaultTypography.body2.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.body2.lineHeight * xlargeTypographyRatio,
    ),
    caption = PosDefaultTypography.caption.copy(
        fontSize = PosDefaultTypography.caption.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.caption.lineHeight * xlargeTypographyRatio,
    ),
    overline = PosDefaultTypography.overline.copy(
        fontSize = PosDefaultTypography.overline.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.overline.lineHeight * xlargeTypographyRatio,
    ),
    button = PosDefaultTypography.button.copy(
        fontSize = PosDefaultTypography.button.fontSize * xlargeTypographyRatio,
        lineHeight = PosDefaultTypography.button.lineHeight * xlargeTypographyRatio,
    ),
)
