/*
 * Connects to a Bluetooth printer chosen by its device address and turns connection failures into
 * ConnectionError values. connect walks the printer list from BluetoothParrotPrintersConnections
 * and matches each entry's address through findId. It opens the match and keeps it in
 * bluetoothConnection, which disconnect, isConnected and getDeviceConnection all read. A
 * successful connect must come before getDeviceConnection or getId.
 */
package io.dradazo.pos_printers.connectors

import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.bluetooth.BluetoothParrotConnection
import io.dradazo.pos_printers.parrotconnections.bluetooth.BluetoothParrotPrintersConnections
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException

internal class BluetoothPrinterConnector : PrinterConnector() {

    /**
     * Null until connect succeeds and again after disconnect; isConnected reports false while it
     * is null.
     */
    private var bluetoothConnection: BluetoothParrotConnection? = null

    private companion object {
        @Deprecated("Use EscPosParrotConnectionException name")
        const val EXCEPTION_NULL_DEVICE = "Bluetooth device is not connected."

        @Deprecated("Use EscPosParrotConnectionException name")
        const val EXCEPTION_SOCKET_TIMEOUT = "Unable to connect to bluetooth device."
    }

    override suspend fun connect(printerId: String): ConnectionResult {
        try {
            // A null list or no matching address both return NOT_FOUND without any connection
            // attempt.
            val printer =
                BluetoothParrotPrintersConnections().list?.find {
                    val bluetoothConnection = it as BluetoothParrotConnection
                    printerId == findId(bluetoothConnection)
                } ?: return ConnectionResult(ConnectionError.NOT_FOUND)

            bluetoothConnection = printer.connect()


        } catch (exception: EscPosParrotConnectionException) {
            // The error kind comes from comparing the exception message with the companion texts;
            // for example, the timeout text gives TIMEOUT, and any other message gives UNKNOWN.
            return when (exception.message) {
                EXCEPTION_NULL_DEVICE -> {
                    ConnectionResult(ConnectionError.NOT_CONNECTED, exception.detailErrorMessage)
                }
                EXCEPTION_SOCKET_TIMEOUT -> {
                    ConnectionResult(ConnectionError.TIMEOUT, exception.detailErrorMessage)
                }
                else -> ConnectionResult(ConnectionError.UNKNOWN, exception.detailErrorMessage)
            }
        } catch (e: SecurityException) {
            // Returned without detail text, unlike the other failures.
            return ConnectionResult(ConnectionError.PERMISSION)
        }

        return ConnectionResult()
    }

    override fun disconnect() {
        bluetoothConnection?.disconnect()
        bluetoothConnection = null
    }

    override fun isConnected(): Boolean = bluetoothConnection?.isConnected ?: false

    override fun findId(connection: ParrotDeviceConnection): String {
        return (connection as BluetoothParrotConnection).device.address
    }

    override fun getConnectionType(): PrinterConnectionType = PrinterConnectionType.BLUETOOTH

    /**
     * Throws if called before a successful connect or after disconnect, since the field is then
     * null.
     */
    override fun getDeviceConnection(): ParrotDeviceConnection = bluetoothConnection!!
}
