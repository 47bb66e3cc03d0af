/*
 * One-shot navigation outcomes: Idle is ignored, and NavigateBack leaves the screen.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

sealed class ModifiersNavigationEvent {
    object Idle : ModifiersNavigationEvent()
    object NavigateBack : ModifiersNavigationEvent()
}
