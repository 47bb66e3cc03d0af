/*
 * Connects to a USB printer picked by an id string, and keeps the open connection in a field that
 * isConnected, disconnect and getDeviceConnection all read. connect lists the attached USB
 * connections, derives an id for each with findId, and opens the first one whose id matches. Below
 * API level 29 it checks USB permission before opening. Failures come back as a ConnectionResult
 * with not found, permission, timeout or unknown. getDeviceConnection needs a successful connect
 * first, because it casts the field to a non-null type.
 */
package io.dradazo.pos_printers.connectors

import android.content.Context
import android.hardware.usb.UsbManager
import android.os.Build

import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException
import io.dradazo.pos_printers.parrotconnections.usb.UsbParrotConnection
import io.dradazo.pos_printers.parrotconnections.usb.UsbParrotConnections

internal class UsbPrinterConnector(
    private val context: Context,
) : PrinterConnector() {

    private var usbConnection: UsbParrotConnection? = null
    private val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager


    // Prefers the serial number; falls back to a composite of the device's attributes.
    override fun findId(connection: ParrotDeviceConnection): String {
        val usb = connection as UsbParrotConnection
        val usbDevice = usb.device
        // A null productName or manufacturerName shows up as the text "null" in this composite,
        // e.g. "null:null:1234:5678:0:0".
        val id = usbDevice.productName.toString() +
                ":" +
                usbDevice.manufacturerName +
                ":" +
                usbDevice.productId +
                ":" +
                usbDevice.vendorId +
                ":" +
                usbDevice.deviceClass +
                ":" +
                usbDevice.deviceProtocol
        return usbDevice.serialNumber ?: id
    }

    override suspend fun connect(printerId: String): ConnectionResult {
        try {
            // The !! asserts that each listed entry is non-null. An empty id never matches, so an
            // empty printerId always gives NOT_FOUND.
            val usbConnection: UsbParrotConnection? = UsbParrotConnections(context).list?.firstOrNull { usb ->
                findId(usb!!).let { it.isNotEmpty() && it == printerId }
            }
            if (usbConnection == null) return ConnectionResult(ConnectionError.NOT_FOUND)
            // The permission check runs only below API 29; at any level, a SecurityException
            // thrown by a later step is reported as PERMISSION with its message.
            if (Build.VERSION.SDK_INT < 29) {
                if (!usbManager.hasPermission(usbConnection.device)) {
                    return ConnectionResult(ConnectionError.PERMISSION, CONNECTION_ERROR_PERMISSION_BY_CONDITION)
                }
            }
            // The field is set only after connect returns, so if connect throws, the field keeps
            // its earlier value.
            this.usbConnection = usbConnection.connect()
            return ConnectionResult()
        } catch (exception: EscPosParrotConnectionException) {
                // A timeout is recognised only by this exact message text; any other message is
                // reported as UNKNOWN.
                if (exception.message == EXCEPTION_SOCKET_TIMEOUT)
                    return ConnectionResult(ConnectionError.TIMEOUT, exception.detailErrorMessage)
                return ConnectionResult(ConnectionError.UNKNOWN, exception.detailErrorMessage)
        } catch (exception: SecurityException) {
           return ConnectionResult(ConnectionError.PERMISSION, exception.message)
        }
    }

    override fun isConnected(): Boolean {
        return usbConnection?.isConnected() == true
    }

    override fun disconnect() {
        usbConnection?.disconnect()
        // Clearing the field makes isConnected return false, and getDeviceConnection throws until
        // the next successful connect.
        usbConnection = null
    }

    override fun getConnectionType(): PrinterConnectionType {
        return PrinterConnectionType.USB
    }

    override fun getDeviceConnection(): ParrotDeviceConnection {
        return usbConnection as UsbParrotConnection
    }

    private companion object {
        const val EXCEPTION_SOCKET_TIMEOUT = "Unable to connect to USB device."
        const val CONNECTION_ERROR_PERMISSION_BY_CONDITION = "Error permission by condition"
    }
}
