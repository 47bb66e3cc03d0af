/*
 * Events a USB printer flow publishes about permission results and device attach or detach; every
 * case except AskUsbPermission carries the UsbDevice it concerns.
 */
package io.dradazo.pos_printers.usbprovider

import android.hardware.usb.UsbDevice

sealed class UsbPermissionEvent {
    data object AskUsbPermission : UsbPermissionEvent()

    data class PermissionGranted(val usbDevice: UsbDevice) : UsbPermissionEvent()
    data class PermissionDenied(val usbDevice: UsbDevice) : UsbPermissionEvent()

    data class DeviceDetached(val usbDevice: UsbDevice) : UsbPermissionEvent()
    data class DeviceAttached(val usbDevice: UsbDevice) : UsbPermissionEvent()

    data class UsbAttachedByIntentFilter(val usbDevice: UsbDevice) : UsbPermissionEvent()


}
