/*
 * Contract for publishing UsbPermissionEvent values and observing them as a SharedFlow.
 */
package io.dradazo.pos_printers.usbprovider

import kotlinx.coroutines.flow.SharedFlow

interface UsbPermissionNotifier {
    val events : SharedFlow<UsbPermissionEvent>

    suspend fun sendEvent(event: UsbPermissionEvent)
}
