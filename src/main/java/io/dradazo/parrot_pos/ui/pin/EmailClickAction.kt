/*
 * A click callback that forwards each call unchanged to onEmailClick.
 */
package io.dradazo.parrot_pos.ui.pin

internal class EmailClickAction(
    private val onEmailClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEmailClick()
    }
}
