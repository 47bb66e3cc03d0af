/*
 * Holds dimension resource IDs for pin pad button width, height and spacing.
 */
package io.dradazo.arch.design.views.pinpad

import androidx.annotation.DimenRes

data class StylePinPadButton(
    @param:DimenRes val width: Int,
    @param:DimenRes val height: Int,
    @param:DimenRes val spacing: Int
)
