/*
 * Mutable pin pad style made of drawable and color resource ids, the nested button and input text
 * styles, and four float narrowness values, one per side.
 */
package io.dradazo.arch.design.views.pinpad

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class StyleValuesPinPad(
    @DrawableRes var backgroundPin: Int,
    @ColorRes var backgroundColor: Int,
    var stylePinPadButton: StylePinPadButton,
    var narrownessStart: Float,
    var narrownessEnd: Float,
    var narrownessTop: Float,
    var narrownessBottom: Float,
    var styleTextInput: StyleTextInputPinPad,
    @DrawableRes var backgroundInput: Int,
)
