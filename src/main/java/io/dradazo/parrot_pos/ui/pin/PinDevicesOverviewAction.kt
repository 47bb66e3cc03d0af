/*
 * Wraps the devices overview callback as a no-argument function that forwards each call.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinDevicesOverviewAction(
    private val onDevicesOverviewClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDevicesOverviewClick()
    }
}
