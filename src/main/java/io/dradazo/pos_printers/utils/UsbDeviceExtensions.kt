/*
 * Joins product name, manufacturer, product and vendor ids, class and protocol with colons into
 * one id; null names are appended as "null".
 */
package io.dradazo.pos_printers.utils

import android.hardware.usb.UsbDevice

fun UsbDevice.buildFallbackDeviceId(): String {
    return buildString {
        append(productName)
        append(":")
        append(manufacturerName)
        append(":")
        append(productId)
        append(":")
        append(vendorId)
        append(":")
        append(deviceClass)
        append(":")
        append(deviceProtocol)
    }
}
