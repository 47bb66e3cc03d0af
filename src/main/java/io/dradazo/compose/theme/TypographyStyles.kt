/*
 * Defines the base type scale and three scaled copies of it. Each copy goes through scaled, which
 * multiplies every style's font size and line height by one ratio. Weights stay as they are, and
 * the font family is passed through unchanged.
 */
package io.dradazo.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The library's type scale for normal screens; the other sizes scale every font size and line
 * height of it by one factor.
 */
val defaultTypography: ParrotTypography = ParrotTypography(
    h1 = TextStyle(fontSize = 27.sp, fontWeight = FontWeight.Bold, lineHeight = 37.sp),
    h2 = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    h3 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),
    h4 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 27.sp),
    h5 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, lineHeight = 21.sp),
    h6 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
    h7 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
    subtitle1 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp),
    subtitle2 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, lineHeight = 19.sp),
    body1 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 19.sp),
    body2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp),
    button = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, lineHeight = 13.sp),
    caption = TextStyle(fontSize = 8.sp, fontWeight = FontWeight.Medium, lineHeight = 12.sp),
    overline = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
)

/**
 * Ratio 0.8: h1 goes from 27sp on 37sp to 21.6sp on 29.6sp.
 */
val defaultSmallTypography: ParrotTypography = defaultTypography.scaled(0.8f)
/**
 * Ratio 1.5: h1 becomes 40.5sp on 55.5sp, and button becomes 19.5sp.
 */
val defaultLargeTypography: ParrotTypography = defaultTypography.scaled(1.5f)
/**
 * Ratio 2: body2 becomes 24sp on 36sp, and caption becomes 16sp on 24sp.
 */
val defaultXlargeTypography: ParrotTypography = defaultTypography.scaled(2f)

private fun ParrotTypography.scaled(ratio: Float): ParrotTypography {
    // copy keeps every other field of the style, so only the two sizes change. Multiplying a
    // TextUnit by a Float keeps its sp unit.
    fun TextStyle.scaled() = copy(fontSize = fontSize * ratio, lineHeight = lineHeight * ratio)
    // All fourteen styles are rebuilt here, so a style added to ParrotTypography must also be
    // listed here or it keeps its default.
    return ParrotTypography(
        h1 = h1.scaled(), h2 = h2.scaled(), h3 = h3.scaled(), h4 = h4.scaled(), h5 = h5.scaled(),
        h6 = h6.scaled(), h7 = h7.scaled(), subtitle1 = subtitle1.scaled(),
        subtitle2 = subtitle2.scaled(), body1 = body1.scaled(), body2 = body2.scaled(),
        button = button.scaled(), caption = caption.scaled(), overline = overline.scaled(),
        defaultFontFamily = defaultFontFamily,
    )
}
