/*
 * Discovers Bluetooth printers through the ESC/POS library and turns each one into PrinterData
 * keyed by its device address. Each search hands the fresh list, the internal list and the
 * listener to DiffList. start registers a bond-state receiver that reruns the search whenever
 * pairing completes or is removed, then runs a first search. stop unregisters it, so stop must
 * follow start. Searching without the needed permissions logs an analytics event and throws
 * BluetoothPermissionException.
 */
package io.dradazo.pos_printers.providers

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.pos_printers.domain.BluetoothPermissionException
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.utils.DiffList
import timber.log.Timber

class BluetoothPrinterProvider(
    private val context: Context,
    private val tracking: AnalyticsManager
) : PrinterProvider {
    /**
     * May be null after removeListener; it is passed to DiffList as it is.
     */
    private var listener: PrinterProvider.Listener? = null
    /**
     * getPrinters returns this list itself, not a copy; this class touches it only by passing it
     * to DiffList.
     */
    private val internalPrinterList = mutableListOf<PrinterData>()
    override val providerType = PrinterConnectionType.BLUETOOTH

    private val bluetoothBroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            // A missing extra defaults to 0, which matches neither handled state, so nothing is
            // searched.
            val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0)
            // Intermediate states such as bonding in progress are ignored; only finished pair or
            // unpair events trigger a rescan.
            if (bondState == BluetoothDevice.BOND_BONDED || bondState == BluetoothDevice.BOND_NONE) {
                searchPrinters()
            }
        }
    }
    private val bluetoothIntentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    }

    override fun setListener(listener: PrinterProvider.Listener) {
        this.listener = listener
    }

    override fun removeListener() {
        listener = null
    }

    @SuppressLint("MissingPermission")
    override fun start() {
        // The overload taking an export flag exists only from API 33 (TIRAMISU); older versions
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                bluetoothBroadcastReceiver,
                bluetoothIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(
                bluetoothBroadcastReceiver,
                bluetoothIntentFilter
            )
        }

        // A failed first search, including missing permissions, is only logged, so start still
        // returns with the receiver registered.
        try {
            searchPrinters()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun stop() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this must only run after start.
        context.unregisterReceiver(bluetoothBroadcastReceiver)
    }

    private fun findId(connection: DeviceConnection): String {
        // The cast assumes the library hands back BluetoothConnection instances; the MAC address
        // serves as the stable printer id.
        return (connection as BluetoothConnection).device.address
    }

    private fun findName(connection: DeviceConnection): String {
        // A device that reports no name is shown as NAME_NOT_FOUND.
        return if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            (connection as BluetoothConnection).device.name ?: NAME_NOT_FOUND
        } else {
            (connection as BluetoothConnection).device.name ?: NAME_NOT_FOUND
        }
    }

    override fun searchPrinters(): List<PrinterData> {
        if (!hasBluetoothPermissions()) {
            // The event records the exception's class name as its message before the throw.
            sendEvent(BluetoothPermissionException::class.java.name)
            throw BluetoothPermissionException()
        }

        val devices = BluetoothPrintersConnections().list
        // One analytics event is sent per device found; a null list from the library becomes an
        // empty result.
        val actualPrinters = devices?.map {
            sendEvent()
            PrinterData(providerType, findId(it), findName(it), true)
        } ?: emptyList()
        // The returned list is a fresh copy, separate from internalPrinterList.
        val merged = mutableListOf<PrinterData>().apply {
            addAll(actualPrinters)
        }
        DiffList.diffPrinterList(merged, internalPrinterList, listener)

        return merged
    }

    override fun getPrinters(): List<PrinterData> {
        return internalPrinterList
    }

    /**
     * An empty message marks an ordinary search; the permission flag is read again at the time of
     * logging.
     */
    private fun sendEvent(
        message: String = "",
    ) {
        tracking.logProperties(
            "printer_search", AnalyticsJsonBuilder()
                .put("type", "BLUETOOTH")
                .put("permissionRequired", hasBluetoothPermissions())
                .put("message", message)
        )
    }

    private fun hasBluetoothPermissions(): Boolean {
        // From API 31 (S) Bluetooth uses the runtime CONNECT and SCAN permissions; older versions
        // check BLUETOOTH and BLUETOOTH_ADMIN.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermissions(context,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN)
        } else {
            hasPermissions(context,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN)
        }
    }

    /**
     * Every listed permission must be granted; with no arguments, all() returns true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val NAME_NOT_FOUND = "N/A"
    }
}
