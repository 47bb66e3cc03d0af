package io.dradazo.pos_printers.parrotconnections.usb

import android.content.Context
import android.hardware.usb.UsbManager

/**
 * Every attached USB device as the app's connection; null when the device has no USB service.
 */
class UsbParrotConnections(context: Context) {
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?

    val list: Array<UsbParrotConnection?>?
        get() = usbManager?.let { manager ->
            manager.deviceList.values.map { UsbParrotConnection(manager, it) }.toTypedArray()
        }
}
