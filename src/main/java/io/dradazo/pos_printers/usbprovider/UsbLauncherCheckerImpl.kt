/*
 * Recognises the system's USB-attach intent for a printer and logs each accepted device along with
 * whether the app already has permission for it.
 */
package io.dradazo.pos_printers.usbprovider

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.dantsu.escposprinter.connection.usb.UsbDeviceHelper
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.pos_printers.utils.buildFallbackDeviceId

/**
 * The Context is used only to get the USB system service for logging.
 */
class UsbLauncherCheckerImpl(
    private val context: Context,
    private val loggerManager: LoggerManager,
) : UsbLauncherChecker {

    /**
     * Null unless the intent is a USB attach naming a printer: a printer device class, or a
     * printer interface on a composite device.
     */
    override fun getAttachedPrinter(intent: Intent?): UsbDevice? {
        // A null intent, or an intent with any other action, returns null.
        if (intent?.action != UsbManager.ACTION_USB_DEVICE_ATTACHED) return null
        val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE) ?: return null
        // Accepts a printer-class device, or a device of another class that has a printer
        // interface; anything else returns null.
        if (device.deviceClass != UsbConstants.USB_CLASS_PRINTER &&
            UsbDeviceHelper.findPrinterInterface(device) == null
        ) return null
        // Read only to log hasPermission; the device is returned whatever that value is.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        loggerManager.parrotInfo(
            LOG_TAG,
            GET_ATTACHED_PRINTER_METHOD,
            LOG_SUCCESS,
            mapOf(
                PRINTER_ID to device.buildFallbackDeviceId(),
                HAS_PERMISSION to usbManager.hasPermission(device)
            )
        )
        return device
    }

    private companion object {
        const val LOG_TAG = "Printers"
        const val LOG_SUCCESS = "SUCCESS"
        const val GET_ATTACHED_PRINTER_METHOD = "getAttachedPrinter"
        const val PRINTER_ID = "printer_id"
        const val HAS_PERMISSION = "has_permission"
    }
}
