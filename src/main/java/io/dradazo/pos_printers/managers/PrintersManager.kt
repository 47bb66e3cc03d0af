package io.dradazo.pos_printers.managers

import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrintResult
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData

/**
 * Contract for managing printer connections and print operations.
 *
 * This manager provides a unified interface for detecting, connecting to,
 * and printing with thermal receipt printers.
 */
interface PrintersManager {

    /**
     * Listener notified when a printer's connection state changes.
     * Register with [setConnectionListener] to receive these callbacks.
     */
    interface ConnectionListener {
        /** A printer has been disconnected. */
        fun onPrinterDisconnected(printer: PrinterData)

        /** A printer has been successfully connected. */
        fun onPrinterConnected(printer: PrinterData)
    }

    /**
     * Initializes the manager and begins monitoring for printer connection
     * events.
     */
    fun start()

    /**
     * Stops the manager and cleans up its resources.
     */
    fun stop()

    /**
     * Returns a snapshot of the printers currently available across all connection types.
     */
    fun getCurrentAvailablePrinters(): List<PrinterData>

    /**
     * Returns a snapshot of the printers currently available for the given
     * [printerConnectionType].
     */
    fun getAvailablePrinters(printerConnectionType: PrinterConnectionType): List<PrinterData>

    /**
     * Returns the selected printer, if any.
     */
    val selectedPrinter: PrinterData?

    /**
     * Returns the active printer ID for the [selectedPrinter].
     */
    val printerId: String?

    /**
     * Returns the connection state for the [selectedPrinter].
     */
    val isPrinterConnected: Boolean?

    /**
     * Checks whether the printer identified by [id] is currently connected.
     */
    suspend fun isConnected(
        id: String,
        printerConnectionType: PrinterConnectionType
    ): ConnectionResult

    /**
     * Establishes a selected printer identified by [id] using the given
     * [connectionType].
     */
    suspend fun connect(
        id: String,
        connectionType: PrinterConnectionType
    ): ConnectionResult

    /**
     * Disconnects the selected printer.
     */
    fun disconnectPrinter()

    /**
     * Registers a [ConnectionListener] to receive printer connection and
     * disconnection callbacks.
     */
    fun setConnectionListener(connectionListener: ConnectionListener)

    /**
     * Removes the currently registered [ConnectionListener].
     */
    fun removeConnectionListener()

    /**
     * Sends [content] to the active printer with the given [printerConfiguration],
     * optionally opening the cash drawer (controlled by [openCashBox]).
     */
    suspend fun print(
        content: String,
        openCashBox: Boolean,
        printerConfiguration: PrinterConfiguration
    ): PrintResult

    /**
     * Sends a cash drawer open command to the active
     * printer with the given [printerConfiguration].
     */
    suspend fun openCashBox(printerConfiguration: PrinterConfiguration): PrintResult

    /**
     * Checks whether the required Bluetooth permissions
     * for this device are currently granted.
     */
    fun validateBluetoothPermissions()

    /**
     * Initiates the USB permission request flow for USB printers.
     */
    fun requestUSBPermission()

    /**
     * Returns the array of Android permission strings that must be granted
     * for Bluetooth printing to function.
     */
    fun getBluetoothPermissions(): Array<String>
}
