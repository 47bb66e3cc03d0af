/*
 * Holds dimension and color resource ids for pin pad input text.
 */
package io.dradazo.arch.design.views.pinpad

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

data class StyleTextInputPinPad(@DimenRes val sizeText: Int, @ColorRes val colorText: Int)
