/*
 * Wraps the debug tools callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinDebugToolsAction(
    private val onDebugToolsClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDebugToolsClick()
    }
}
