/*
 * Menu view states: Idle and Loading are singletons, while Warning and Error carry a message.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

sealed class MenuViewState {
    object Idle : MenuViewState()

    object Loading : MenuViewState()

    class Warning(val message: String) : MenuViewState()

    class Error(val message: String) : MenuViewState()
}
