/*
 * Wraps the login header style in Compose state, so composables that read it recompose when update
 * copies in another instance's style. copy makes an independent instance with its own state, and
 * LocalPosTypography hands an instance down the tree.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

// --- Reactive POS Typography using MutableState ---
class PosTypography(loginHeader: TextStyle) {
    // Each style is a MutableState for true reactivity
    private val loginHeaderState = mutableStateOf(loginHeader)
    var loginHeader: TextStyle
        get() = loginHeaderState.value
        /**
         * The setter is private, so outside code can change the style only through update.
         */
        private set(value) {
            loginHeaderState.value = value
        }

    fun copy(): PosTypography = PosTypography(
        loginHeader = loginHeader
    )

    /**
     * Writes into the existing state instead of replacing the instance, so holders of this object
     * see the new style.
     */
    fun update(other: PosTypography) {
        loginHeader = other.loginHeader
    }
}

// CompositionLocal for PosTypography
val LocalPosTypography: ProvidableCompositionLocal<PosTypography> = staticCompositionLocalOf {
    // Reading LocalPosTypography with no provider above throws IllegalStateException here.
    error("No Palette provided")
}
