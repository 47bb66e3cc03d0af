/*
 * Keeps a theme's spacing and component-size values as Compose snapshot state, so composables that
 * read a property recompose when it changes. Each constructor argument seeds one property with a
 * private setter, so outside code can change them only through update, which copies every value
 * from another instance. copy builds a separate instance with new state holders that carry the
 * current values, so a later update to either one leaves the other unchanged.
 */
package io.dradazo.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the four numbered spacings have defaults; for example, leaving out spacing16 gives 16.dp,
 * while every named spacing and size must be passed.
 */
class ParrotDimens(
    xsmallSpacing: Dp,
    smallSpacing: Dp,
    normalSpacing: Dp,
    mediumSpacing: Dp,
    bigSpacing: Dp,
    largeSpacing: Dp,
    xlargeSpacing: Dp,
    xxlargeSpacing: Dp,
    xxxlargeSpacing: Dp,

    buttonHeightSize: Dp,
    touchableSize: Dp,
    iconSize: Dp,
    iconButtonSize: Dp,
    chipHeight: Dp,
    tipButtonHeight: Dp,
    itemSize: Dp,

    spacing8: Dp = 8.dp,
    spacing10: Dp = 10.dp,
    spacing16: Dp = 16.dp,
    spacing24: Dp = 24.dp,
) {

    /**
     * Each property has its own mutableStateOf holder, so a write invalidates only the readers of
     * that property, and the private setter leaves update as the only writer.
     */
    var spacing8 by mutableStateOf(spacing8)
        private set

    var spacing10 by mutableStateOf(spacing10)
        private set

    var spacing16 by mutableStateOf(spacing16)
        private set

    var spacing24 by mutableStateOf(spacing24)
        private set

    var xsmallSpacing by mutableStateOf(xsmallSpacing)
        private set

    var smallSpacing by mutableStateOf(smallSpacing)
        private set

    var normalSpacing by mutableStateOf(normalSpacing)
        private set

    var mediumSpacing by mutableStateOf(mediumSpacing)
        private set

    var bigSpacing by mutableStateOf(bigSpacing)
        private set

    var largeSpacing by mutableStateOf(largeSpacing)
        private set

    var xlargeSpacing by mutableStateOf(xlargeSpacing)
        private set

    var xxlargeSpacing by mutableStateOf(xxlargeSpacing)
        private set

    var xxxlargeSpacing by mutableStateOf(xxxlargeSpacing)
        private set

    var buttonHeightSize by mutableStateOf(buttonHeightSize)
        private set

    var touchableSize by mutableStateOf(touchableSize)
        private set

    var iconSize by mutableStateOf(iconSize)
        private set

    var iconButtonSize by mutableStateOf(iconButtonSize)
        private set

    var chipHeight by mutableStateOf(chipHeight)
        private set

    var tipButtonHeight by mutableStateOf(tipButtonHeight)
        private set

    var itemSize by mutableStateOf(itemSize)
        private set

    /**
     * Reads each property's value at the moment of the call, so the result is a snapshot: an
     * instance built with smallSpacing 4.dp and later updated to 6.dp copies as 6.dp.
     */
    fun copy(): ParrotDimens = ParrotDimens(
        xsmallSpacing = xsmallSpacing,
        smallSpacing = smallSpacing,
        normalSpacing = normalSpacing,
        mediumSpacing = mediumSpacing,
        bigSpacing = bigSpacing,
        largeSpacing = largeSpacing,
        xlargeSpacing = xlargeSpacing,
        xxlargeSpacing = xxlargeSpacing,
        xxxlargeSpacing = xxxlargeSpacing,
        buttonHeightSize = buttonHeightSize,
        touchableSize = touchableSize,
        iconSize = iconSize,
        iconButtonSize = iconButtonSize,
        chipHeight = chipHeight,
        tipButtonHeight = tipButtonHeight,
        itemSize = itemSize,
        spacing8 = spacing8,
        spacing10 = spacing10,
        spacing16 = spacing16,
        spacing24 = spacing24
    )

    /**
     * Writes all twenty properties from other into this instance's existing state holders and
     * keeps the same object, so anything holding this instance sees the new values. The order of
     * the assignments does not change the result because each write is independent.
     */
    fun update(other: ParrotDimens) {
        xsmallSpacing = other.xsmallSpacing
        smallSpacing = other.smallSpacing
        normalSpacing = other.normalSpacing
        mediumSpacing = other.mediumSpacing
        largeSpacing = other.largeSpacing
        xlargeSpacing = other.xlargeSpacing
        xxlargeSpacing = other.xxlargeSpacing
        xxxlargeSpacing = other.xxxlargeSpacing
        buttonHeightSize = other.buttonHeightSize
        touchableSize = other.touchableSize
        iconSize = other.iconSize
        iconButtonSize = other.iconButtonSize
        chipHeight = other.chipHeight
        tipButtonHeight = other.tipButtonHeight
        bigSpacing = other.bigSpacing
        itemSize = other.itemSize
        spacing8 = other.spacing8
        spacing10 = other.spacing10
        spacing16 = other.spacing16
        spacing24 = other.spacing24
    }
}
