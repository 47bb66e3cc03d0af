/*
 * Wraps the IP configuration callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinConfigIpAction(
    private val configIPClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        configIPClick()
    }
}
