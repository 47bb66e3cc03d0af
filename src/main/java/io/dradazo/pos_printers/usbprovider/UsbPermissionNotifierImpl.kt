/*
 * Process-wide singleton backing UsbPermissionNotifier with one MutableSharedFlow, so all senders
 * and collectors share one event stream.
 */
package io.dradazo.pos_printers.usbprovider

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object UsbPermissionNotifierImpl : UsbPermissionNotifier {
    /**
     * Replays the last 2 events to new collectors; with 1 extra slot and DROP_OLDEST, emit never
     * suspends, and the oldest event is dropped once slow collectors fill all 3 slots.
     */
    private val _events = MutableSharedFlow<UsbPermissionEvent>(
        replay = 2,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: SharedFlow<UsbPermissionEvent>
        get() = _events

    override suspend fun sendEvent(event: UsbPermissionEvent) {
        _events.emit(event)
    }
}
