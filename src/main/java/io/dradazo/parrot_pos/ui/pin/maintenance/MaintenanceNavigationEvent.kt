/*
 * Navigation events for the maintenance screen: idle, start the maintenance worker (optionally
 * with a loader), and navigation finished.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance

sealed class MaintenanceNavigationEvent {
    object Idle : MaintenanceNavigationEvent()
    class PerformMaintenanceWorker(val showLoader: Boolean = false) : MaintenanceNavigationEvent()
    object OnNavigationComplete : MaintenanceNavigationEvent()
}
