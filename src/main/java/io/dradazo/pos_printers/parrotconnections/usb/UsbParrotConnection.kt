/*
 * Wraps a USB device in the library's UsbOutputStream, which becomes the base connection's output
 * stream. connect returns at once when already connected; otherwise it opens the stream and turns
 * an IOException into EscPosParrotConnectionException. disconnect clears the buffer and closes the
 * stream.
 */
package io.dradazo.pos_printers.parrotconnections.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.dantsu.escposprinter.connection.usb.UsbOutputStream
import io.dradazo.pos_printers.parrotconnections.EsPosParrotConnectionExceptionUtils
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException
import java.io.IOException

/**
 * A USB printer, written through the bulk OUT endpoint of its printer interface.
 */
class UsbParrotConnection(
    private val usbManager: UsbManager,
    val device: UsbDevice
) : ParrotDeviceConnection() {

    @Throws(EscPosParrotConnectionException::class)
    override fun connect(): UsbParrotConnection {
        if (isConnected()) {
            return this
        }
        try {
            this.outputStream = UsbOutputStream(usbManager, device)
            // Bytes buffered for an earlier link are dropped.
            this.data = ByteArray(0)
        } catch (e: IOException) {
            e.printStackTrace()
            // Leaves the connection closed after a failed open.
            this.outputStream = null
            throw EscPosParrotConnectionException(
                "Unable to connect to USB device.",
                EsPosParrotConnectionExceptionUtils.getErrorDetail(e)
            )
        }
        return this
    }

    override fun disconnect(): UsbParrotConnection {
        this.data = ByteArray(0)
        if (null != this.outputStream) {
            try {
                this.outputStream!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Cleared even when close fails, so the next connect opens a fresh stream.
            this.outputStream = null
        }
        return this
    }
}
