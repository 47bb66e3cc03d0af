/*
 * Screen feedback states: error, success or warning carry a message, Idle none.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

sealed class KitchenAreaViewState {
    class Error(val message: String) : KitchenAreaViewState()
    class Success(val message: String) : KitchenAreaViewState()
    class Warning(val message: String) : KitchenAreaViewState()
    object Idle : KitchenAreaViewState()
}
