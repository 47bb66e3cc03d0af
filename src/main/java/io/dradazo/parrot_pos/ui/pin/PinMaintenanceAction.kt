/*
 * Wraps the maintenance callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinMaintenanceAction(
    private val onMaintenanceClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMaintenanceClick()
    }
}
