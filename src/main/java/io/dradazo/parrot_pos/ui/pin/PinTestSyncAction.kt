/*
 * Wraps the test sync callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinTestSyncAction(
    private val onTestSync: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTestSync()
    }
}
