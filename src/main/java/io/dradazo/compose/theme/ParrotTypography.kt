/*
 * Holds fourteen text styles and a default font family, each in Compose snapshot state, so
 * composables that read a style recompose when it changes. Setters are private, so the values
 * change only through update, which overwrites every field from another instance in place. copy
 * builds a separate holder with the current values, which later updates to either object leave
 * unshared.
 */
package io.dradazo.compose.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

@Stable
class ParrotTypography(
    h1: TextStyle,
    h2: TextStyle,
    h3: TextStyle,
    h4: TextStyle,
    h5: TextStyle,
    h6: TextStyle,
    h7: TextStyle,
    subtitle1: TextStyle,
    subtitle2: TextStyle,
    body1: TextStyle,
    body2: TextStyle,
    button: TextStyle,
    caption: TextStyle,
    overline: TextStyle,
    defaultFontFamily: FontFamily = FontFamily.Default
) {
    /**
     * Stored beside the styles but not applied to them by any code here.
     */
    var defaultFontFamily by mutableStateOf(defaultFontFamily)
        private set

    /**
     * Backed by mutableStateOf with its default structural equality, so assigning an equal
     * TextStyle does not invalidate readers.
     */
    var h1 by mutableStateOf(h1)
        private set

    var h2 by mutableStateOf(h2)
        private set

    var h3 by mutableStateOf(h3)
        private set

    var h4 by mutableStateOf(h4)
        private set

    var h5 by mutableStateOf(h5)
        private set

    var h6 by mutableStateOf(h6)
        private set

    var h7 by mutableStateOf(h7)
        private set

    var subtitle1 by mutableStateOf(subtitle1)
        private set

    var subtitle2 by mutableStateOf(subtitle2)
        private set

    var body1 by mutableStateOf(body1)
        private set

    var body2 by mutableStateOf(body2)
        private set

    var button by mutableStateOf(button)
        private set

    var caption by mutableStateOf(caption)
        private set

    var overline by mutableStateOf(overline)
        private set

    /**
     * Takes no arguments, unlike a data class copy; each field gets its own new state object.
     */
    fun copy(): ParrotTypography = ParrotTypography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,
        h7 = h7,
        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
        overline = overline,
        defaultFontFamily = defaultFontFamily
    )

    /**
     * Assigns field by field, so only readers of values that actually differ recompose.
     */
    fun update(other: ParrotTypography) {
        defaultFontFamily = other.defaultFontFamily
        h1 = other.h1
        h2 = other.h2
        h3 = other.h3
        h4 = other.h4
        h5 = other.h5
        h6 = other.h6
        h7 = other.h7
        subtitle1 = other.subtitle1
        subtitle2 = other.subtitle2
        body1 = other.body1
        body2 = other.body2
        button = other.button
        caption = other.caption
        overline = other.overline
    }
}
