/*
 * Sync button click handler that calls onSyncDevicesClick when showSyncDevices was true at
 * construction, and otherwise calls onSyncClick.
 */
package io.dradazo.parrot_pos.ui.pin

private class PinSyncAction(
    private val showSyncDevices: Boolean,
    private val onSyncDevicesClick: () -> Unit,
    private val onSyncClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (showSyncDevices) onSyncDevicesClick() else onSyncClick()
    }
}
