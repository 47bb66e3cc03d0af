/*
 * Wraps a navigation callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

internal class NavigateHistoryClick(private val onClickNavigateHistory: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickNavigateHistory()
    }
}
