/*
 * A click callback that forwards each call unchanged to onHelpCenterClick.
 */
package io.dradazo.parrot_pos.ui.pin

internal class HelpCenterClickAction(
    private val onHelpCenterClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onHelpCenterClick()
    }
}
