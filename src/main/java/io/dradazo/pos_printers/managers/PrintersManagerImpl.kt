/*
 * Tracks which printers can be reached, keeps one active connection and prints through it on
 * Android. Providers report printers through the Listener callbacks, which maintain the available
 * list, notify an optional connection listener and keep a selected printer. Each connect call
 * replaces the single active connector, and print and openCashBox hand that connector's device
 * connection to the printer controller on the IO dispatcher. start syncs the list with every
 * provider before starting them; a running flag makes repeated start or stop calls do nothing.
 * Connect, disconnect and print outcomes are logged to analytics.
 */
package io.dradazo.pos_printers.managers

import android.Manifest
import android.content.Context
import android.os.Build
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.pos_printers.connectors.BluetoothPrinterConnector
import io.dradazo.pos_printers.connectors.LogcatPrinterConnector
import io.dradazo.pos_printers.connectors.PrinterConnector
import io.dradazo.pos_printers.connectors.TcpPrinterConnector
import io.dradazo.pos_printers.connectors.UsbPrinterConnector
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrintError
import io.dradazo.pos_printers.domain.PrintResult
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.providers.BluetoothPrinterProvider
import io.dradazo.pos_printers.providers.PrinterProvider
import io.dradazo.pos_printers.providers.UsbPrinterProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrintersManagerImpl @Inject constructor(
    private val context: Context,
    private val printerProviders: Array<PrinterProvider>,
    private val printerController: PrinterController,
    private val tracking: AnalyticsManager,
) : PrintersManager, PrinterProvider.Listener {

    /**
     * Changed only by the provider callbacks below, and stays null until the first printer is
     * added.
     */
    override var selectedPrinter: PrinterData? = null
        private set
    /**
     * Kept in insertion order, without repeats by equality. getCurrentAvailablePrinters returns
     * this same list object, so callers see later additions and removals.
     */
    private val availablePrinters = mutableListOf<PrinterData>()
    /**
     * The only connection that print, openCashBox, printerId and isPrinterConnected act on; it is
     * null before the first connect and after disconnectPrinter.
     */
    private var printerConnector: PrinterConnector? = null
    private var connectionListener: PrintersManager.ConnectionListener? = null

    private var isConnectionListeningRunning = false

    /**
     * The manager registers itself with every provider at construction, so provider updates reach
     * onPrinterAdded and onPrinterRemoved even before start.
     */
    init {
        printerProviders.forEach {
            it.setListener(this)
        }
    }

    /**
     * A new connector is built on every call, so connect and isConnected never share an instance.
     */
    private fun getPrinterConnector(connectionType: PrinterConnectionType): PrinterConnector =
        when (connectionType) {
            PrinterConnectionType.BLUETOOTH -> BluetoothPrinterConnector()
            PrinterConnectionType.TCP -> TcpPrinterConnector()
            PrinterConnectionType.USB -> UsbPrinterConnector(context)
            PrinterConnectionType.LOGCAT -> LogcatPrinterConnector(context)
        }

    override suspend fun connect(id: String, connectionType: PrinterConnectionType): ConnectionResult {
        val response = withContext(Dispatchers.IO) {
            // The current connector is disconnected before the new one replaces it. The
            // assignment happens before connect(), so printerConnector is set even when the
            // connect attempt returns an error.
            printerConnector?.disconnect()
            printerConnector = getPrinterConnector(connectionType)
            printerConnector!!.connect(id)
        }
        // Logged after the IO block finishes; message holds the error name, or null on success.
        tracking.logProperties(
            "printer_connect",
            AnalyticsJsonBuilder()
                .put("type", connectionType.name)
                .put("connectionError", response.isError)
                .put("message", response.error?.name)
        )
        return response
    }

    override fun disconnectPrinter() {
        // The type is logged before the connector is cleared, because afterwards it would always
        // be null.
        tracking.logProperties(
            "printer_disconnect",
            AnalyticsJsonBuilder()
                .put("type", printerConnector?.getConnectionType()?.name)
        )
        printerConnector?.disconnect()
        printerConnector = null
    }

    /**
     * Asks the first provider whose type matches; yields an empty list when none matches and does
     * not change availablePrinters.
     */
    override fun getAvailablePrinters(printerConnectionType: PrinterConnectionType): List<PrinterData> =
        printerProviders.find { it.providerType == printerConnectionType }?.searchPrinters()
            ?: emptyList()

    override fun getBluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }

    override fun getCurrentAvailablePrinters(): List<PrinterData> = availablePrinters
    override val printerId: String? get() = printerConnector?.getId()

    override suspend fun isConnected(
        id: String,
        printerConnectionType: PrinterConnectionType,
    ): ConnectionResult {
        // A throwaway connector probes the device and is disconnected right away, so the active
        // printerConnector is left untouched.
        val connector = getPrinterConnector(printerConnectionType)
        val response = connector.connect(id)
        connector.disconnect()
        return response
    }

    /**
     * Null means no connector exists, which is distinct from false, a connector that is not
     * connected.
     */
    override val isPrinterConnected: Boolean? get() = printerConnector?.isConnected()

    override fun onPrinterAdded(printer: PrinterData) {
        if (!availablePrinters.contains(printer)) {
            availablePrinters.add(printer)
            connectionListener?.onPrinterConnected(printer)

            // The first physical printer wins, otherwise any printer. Example: adding LOGCAT to an
            // empty list selects LOGCAT; a USB printer added later does not replace it, since a
            // selection already exists.
            if (selectedPrinter == null)
                selectedPrinter = availablePrinters.firstOrNull {
                    it.connectionType == PrinterConnectionType.BLUETOOTH ||
                            it.connectionType == PrinterConnectionType.USB ||
                            it.connectionType == PrinterConnectionType.TCP
                } ?: availablePrinters.firstOrNull()
        }
    }

    override fun onPrinterRemoved(printer: PrinterData) {
        if (availablePrinters.contains(printer)) {
            availablePrinters.remove(printer)
            connectionListener?.onPrinterDisconnected(printer)

            // Only losing the selected printer triggers a new choice, with USB preferred; it
            // becomes null when the list is empty.
            if (selectedPrinter == printer)
                selectedPrinter = availablePrinters.firstOrNull {
                    it.connectionType == PrinterConnectionType.USB
                } ?: availablePrinters.firstOrNull()
        }
    }

    override suspend fun openCashBox(printerConfiguration: PrinterConfiguration): PrintResult =
        withContext(Dispatchers.IO) {
            val deviceConnection: ParrotDeviceConnection

            // A null connector maps to CONNECTOR_NOT_INITIALIZED, and a NullPointerException from
            // getDeviceConnection maps to DISCONNECTED; return@withContext leaves the IO block
            // with that result.
            if (printerConnector != null) try {
                deviceConnection = printerConnector!!.getDeviceConnection()
            } catch (e: NullPointerException) {
                return@withContext PrintResult(PrintError.DISCONNECTED)
            }
            else return@withContext PrintResult(PrintError.CONNECTOR_NOT_INITIALIZED)

            printerController.openCashBox(deviceConnection, printerConfiguration)
        }

    override suspend fun print(
        content: String,
        openCashBox: Boolean,
        printerConfiguration: PrinterConfiguration,
    ): PrintResult {
        val result = withContext(Dispatchers.IO) {
            val deviceConnection: ParrotDeviceConnection

            // Same connector checks as openCashBox, giving the same two error results before the
            // controller is called.
            if (printerConnector != null) try {
                deviceConnection = printerConnector!!.getDeviceConnection()
            } catch (e: NullPointerException) {
                return@withContext PrintResult(PrintError.DISCONNECTED)
            }
            else return@withContext PrintResult(PrintError.CONNECTOR_NOT_INITIALIZED)

            printerController.print(
                content,
                deviceConnection,
                printerConfiguration,
                openCashBox
            )
        }
        // The connector type is read after printing and logged outside the IO dispatcher.
        tracking.logProperties(
            "printer_print",
            AnalyticsJsonBuilder()
                .put("type", printerConnector?.getConnectionType()?.name)
                .put("printError", result.isError)
                .put("message", result.error?.name)
        )
        return result
    }

    override fun removeConnectionListener() {
        connectionListener = null
    }

    override fun requestUSBPermission() {
        // Requires a UsbPrinterProvider among the providers; without one, the cast of the null
        // result throws.
        val provider = printerProviders.find {
            it is UsbPrinterProvider
        } as UsbPrinterProvider
        provider.findAndRequestPermissions()
    }

    override fun setConnectionListener(connectionListener: PrintersManager.ConnectionListener) {
        this.connectionListener = connectionListener
    }

    override fun start() {
        if (isConnectionListeningRunning) return
        // Rebuilds the full printer list from every provider before any of them starts.
        val newAvailablePrinters = mutableListOf<PrinterData>()

        printerProviders.forEach { provider ->
            newAvailablePrinters.addAll(provider.getPrinters())
        }

        // Example: with available [A, B] and providers reporting [B, C], added is [C] and removed
        // is [A]. Additions run first, so if A was selected it stays selected until its removal
        // picks a replacement.
        val addedPrinters = newAvailablePrinters - availablePrinters
        val removedPrinters = availablePrinters - newAvailablePrinters

        // onPrinterAdded / onPrinterRemoved update availablePrinters and notify the listener
        addedPrinters.forEach {
            onPrinterAdded(it)
        }
        removedPrinters.forEach {
            onPrinterRemoved(it)
        }

        // Providers start only after the list has been synced, so their later callbacks apply to
        // an up-to-date list.
        printerProviders.forEach { provider ->
            provider.start()
        }

        // Set last, so a start that fails partway leaves the flag false and can be retried.
        isConnectionListeningRunning = true
    }

    override fun stop() {
        if (!isConnectionListeningRunning) return
        printerProviders.forEach {
            it.stop()
        }
        isConnectionListeningRunning = false
    }

    override fun validateBluetoothPermissions() {
        // Runs a search on the first Bluetooth provider and discards the list it returns; nothing
        // happens when there is no such provider.
        printerProviders.find { it is BluetoothPrinterProvider }?.searchPrinters()
    }
}
