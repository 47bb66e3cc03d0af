package io.dradazo.parrot_pos.ui.settings.kds

import io.dradazo.local_comm.domain.requests.KdsNetworkDevice

/**
 * Sealed type representing the different setting events associated
 * with the manage kds devices screen.
 */
sealed interface KdsDeviceEvent {
    /**
     * Remove kds event.
     *
     * @property device The device to be removed.
     */
    class RemoveKdsEvent(val device: KdsNetworkDevice) : KdsDeviceEvent
}
