package io.dradazo.pos_printers.usbprovider

import android.content.Intent
import android.hardware.usb.UsbDevice

/**
 * Tells whether the app was started by the system because a USB printer was attached (the
 * intent-filter permission strategy), and which device it was.
 */
interface UsbLauncherChecker {
    fun getAttachedPrinter(intent: Intent?): UsbDevice?
}
