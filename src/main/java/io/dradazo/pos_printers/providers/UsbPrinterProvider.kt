/*
 * Discovers USB printers through the ESC/POS library's connection list, keeps a listener told of
 * changes, and drives Android's USB permission flow. start registers a broadcast receiver for
 * attach, detach and permission actions, then launches a coroutine that collects events from the
 * permission notifier. Each event leads to a rescan, a permission request or a change of strategy.
 * searchPrinters builds a fresh PrinterData list and hands it to DiffList along with the previous
 * internal list. The receiver, the collecting coroutine and stop share the IO scope and the
 * registered flag, and stop unregisters the receiver and cancels that scope.
 */
package io.dradazo.pos_printers.providers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbDeviceHelper
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.pos_printers.R
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.usbprovider.UsbPermissionEvent
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier
import io.dradazo.pos_printers.usbprovider.UsbPrinterBroadcastReceiver
import io.dradazo.pos_printers.utils.DiffList
import io.dradazo.pos_printers.utils.buildFallbackDeviceId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsbPrinterProvider(
    private val context: Context,
    private val usbPermissionNotifier: UsbPermissionNotifier,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
) : PrinterProvider {
    /**
     * Built once in init with the three actions the runtime receiver listens for: attach, detach
     * and the app's own permission action.
     */
    private val usbIntentFilter: IntentFilter
    private var listener: PrinterProvider.Listener? = null
    private var serviceJob = Job()
    /**
     * Everything launched here runs on IO and is tied to serviceJob, so cancelling the scope in
     * stop ends the event collector.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + serviceJob)
    /**
     * Passed to DiffList as the previous list on every search; getPrinters hands out this same
     * list object rather than a copy.
     */
    private var internalPrinterList = mutableListOf<PrinterData>()

    /**
     * Appended to the log messages in findId. It holds the broadcast strategy after start and the
     * intent-filter strategy after a UsbAttachedByIntentFilter event.
     */
    private var currentPermissionStrategy: String? = null
    private var usbBroadcastReceiver: UsbPrinterBroadcastReceiver? = null
    /**
     * Guards against registering the receiver twice and against unregistering a receiver that is
     * not registered.
     */
    private var registered = false

    companion object {
        private const val LOG_CD = "UsbPrinterProvider"
        private const val LOG_TAG = "Printers"
        private const val USB_BROADCAST_PERMISSION_STRATEGY =
            "usbBroadcastPermission"
        private const val LOG_SUCCESS = "SUCCESS"
        private const val PRINTER_ID = "printer_id"
        private const val START_LISTENING_EVENTS_METHOD =
            "startListeningEvents"
        /**
         * The same action is used in the intent filter and in the permission PendingIntent, so the
         * system's permission result comes back to this provider's receiver.
         */
        const val ACTION_ASK_USB_PERMISSION =
            "io.dradazo.parrot_printers.ASK_USB_PERMISSION"
        private const val START_INTERNALLY_METHOD = "startInternally"
        private const val USB_INTENT_FILTER_PERMISSION_STRATEGY = "usbIntentFilterPermission"
        private const val NAME_NOT_FOUND = "N/A"
        private const val KEY_USB_PERMISSION_STRATEGY =
            "USB_PERMISSION_STRATEGY"
    }

    init {
        usbIntentFilter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction(ACTION_ASK_USB_PERMISSION)
        }
    }

    override fun getPrinters(): List<PrinterData> {
        return internalPrinterList
    }

    override val providerType: PrinterConnectionType get() {
        return PrinterConnectionType.USB
    }

    override fun removeListener() {
        listener = null
    }

    /**
     * Connections with an empty id are dropped, and a null list from the library counts as empty.
     * For each kept connection, findPermission and findId run twice, once for the analytics event
     * and once for the PrinterData. A device without permission therefore logs its fallback id
     * twice and sends three analytics events.
     */
    override fun searchPrinters(): MutableList<PrinterData> {
        val list = mutableListOf<PrinterData>()
        list.addAll(
            UsbPrintersConnections(context).list?.filter {
                findId(it).isNotEmpty()
            }?.map { usbConnection ->
                setEvent(findPermission(usbConnection))
                PrinterData(
                    PrinterConnectionType.USB,
                    findId(usbConnection),
                    findName(usbConnection),
                    findPermission(usbConnection)
                )
            } ?: emptyList()
        )
        // Compares the new list with the previous one and reports the differences to the listener,
        // which may be null after removeListener.
        DiffList.diffPrinterList(
            list,
            internalPrinterList,
            listener
        )
        return list
    }

    override fun setListener(listener: PrinterProvider.Listener) {
        this.listener = listener
    }

    override fun start() {
        startInternally()
    }

    /**
     * Returns the serial number when it can be read. Otherwise it returns a colon-joined fallback
     * built from product name, manufacturer, product id, vendor id, class and protocol. In that
     * template a null name appears as the text "null". A SecurityException, raised when the serial
     * cannot be read without permission, also logs the failure, sends an analytics event with
     * false, and returns the fallback.
     */
    private fun findId(connection: DeviceConnection): String {
        val usbConnection = (connection as UsbConnection)
        val device = usbConnection.device
        val defaultId =
            "${device.productName}:${device.manufacturerName}:${device.productId}:${device.vendorId}:${device.deviceClass}:${device.deviceProtocol}"
        return try {
            device.serialNumber ?: defaultId.also {
                resourceConverter
                    .convertString(
                        R.string.log_printers_no_serial_number,
                        defaultId + " permission: " + currentPermissionStrategy
                    ).also { message ->
                        loggerManager.parrotInfo(
                            LOG_TAG,
                            LOG_CD,
                            message
                        )
                    }
            }
        } catch (e: SecurityException) {
            resourceConverter
                .convertString(
                    R.string.log_printers_no_permission,
                    defaultId + " permission: " + currentPermissionStrategy
                )
                .also {
                    setEvent(
                        false,
                        e.localizedMessage ?: ""
                    )
                    loggerManager.parrotInfo(
                        LOG_TAG,
                        LOG_CD,
                        it
                    )
                }
            defaultId
        }
    }

    private fun findName(connection: DeviceConnection): String {
        val usbConnection = (connection as UsbConnection)
        val device = usbConnection.device
        return try {
            // A null product name and a SecurityException both give the same placeholder.
            device.productName ?: NAME_NOT_FOUND
        } catch (e: SecurityException) {
            NAME_NOT_FOUND
        }
    }

    /**
     * Probes access by reading the serial number and discards the value: a successful read means
     * true, a SecurityException means false.
     */
    private fun findPermission(connection: DeviceConnection): Boolean{
        val usbConnection = (connection as UsbConnection)
        val device = usbConnection.device
        return try {
            device.serialNumber
            true
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * The flag passed in is stored under the permissionRequired key of the printer_search event.
     */
    private fun setEvent(hasPermission: Boolean, message: String = "") {
        val builder = AnalyticsJsonBuilder()
            .put("type", "USB")
            .put("permissionRequired", hasPermission)
            .put("message", message)
        tracking.logProperties("printer_search", builder)
    }

    /**
     * The strategy is set before registering so that later log lines carry it. The receiver is
     * registered before collection starts.
     */
    private fun startInternally() {
        currentPermissionStrategy = USB_BROADCAST_PERMISSION_STRATEGY
        registerBroadCastUsb()
        sendLogPermissionStrategy(USB_BROADCAST_PERMISSION_STRATEGY, START_INTERNALLY_METHOD)
        startListeningEvents()
    }

    private fun registerBroadCastUsb() {
        if (registered) {
            return
        }
        usbBroadcastReceiver = UsbPrinterBroadcastReceiver(
            usbPermissionNotifier,
            context,
            coroutineScope
        )
        usbBroadcastReceiver?.apply {
            // From Android 13 on, the receiver is registered with RECEIVER_NOT_EXPORTED; older
            // versions use the overload without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    this,
                    usbIntentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(this, usbIntentFilter)
            }
            registered = true
        }
    }

    private fun startListeningEvents() {
        coroutineScope.launch {
            // collect suspends for as long as the scope lives, so this coroutine handles every
            // notifier event until stop cancels it.
            usbPermissionNotifier.events.collect { event ->
                when (event) {
                    is UsbPermissionEvent.PermissionGranted -> {
                        // A grant only triggers a rescan if UsbManager confirms the permission for
                        // that device.
                        if (hasPermission(context, event.usbDevice))
                            searchPrinters()
                    }

                    is UsbPermissionEvent.DeviceAttached -> {
                        usbAttached(context, event.usbDevice)
                    }

                    is UsbPermissionEvent.PermissionDenied -> {
                        // A denial asks again, and the request is made on the main thread.
                        withContext(Dispatchers.Main) {
                            requestPermission(context, event.usbDevice)
                        }
                    }

                    is UsbPermissionEvent.DeviceDetached -> {
                        searchPrinters()
                    }

                    is UsbPermissionEvent.AskUsbPermission -> {
                        searchPrinters()
                    }

                    is UsbPermissionEvent.UsbAttachedByIntentFilter -> {
                        // Switches to the intent-filter strategy: the runtime receiver is
                        // unregistered and the switch is logged with the device's fallback id. The
                        // collector itself keeps running.
                        if (registered) {
                            context.unregisterReceiver(usbBroadcastReceiver)
                            registered = false
                        }
                        currentPermissionStrategy =
                            USB_INTENT_FILTER_PERMISSION_STRATEGY
                        sendLogPermissionStrategy(
                            USB_INTENT_FILTER_PERMISSION_STRATEGY,
                            START_LISTENING_EVENTS_METHOD,
                            event.usbDevice.buildFallbackDeviceId()
                        )
                    }
                }
            }
        }
    }

    private fun sendLogPermissionStrategy(
        strategy: String,
        method: String,
        deviceId: String? = null
    ) {
        // deviceId is null when logged from startInternally.
        loggerManager.parrotInfo(
            LOG_TAG,
            method,
            LOG_SUCCESS,
            mapOf(
                KEY_USB_PERMISSION_STRATEGY to strategy,
                PRINTER_ID to deviceId
            )
        )
    }

    internal fun hasPermission(
        context: Context, device: UsbDevice
    ): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        return usbManager.hasPermission(device)
    }

    private fun isPrinterDevice(
        device: UsbDevice
    ): Boolean {
        // Class 0 means the class is declared per interface, so the device counts as a printer
        // when the helper finds a printer interface. Otherwise the device class itself must be the
        // printer class.
        if (device.deviceClass == 0 && UsbDeviceHelper.findPrinterInterface(device) != null) {
            return true
        }
        return device.deviceClass == UsbConstants.USB_CLASS_PRINTER
    }

    internal fun usbAttached(
        context: Context,
        device: UsbDevice
    ) {
        val pendingResult = usbBroadcastReceiver?.goAsync()
        // Launched in GlobalScope, so this work is not cancelled by stop. The pending broadcast
        // result is finished on both paths.
        GlobalScope.launch {
            // A printer without permission gets a permission request and no rescan here; the
            // rescan follows later through the permission events. Any other device is rescanned
            // immediately.
            if (isPrinterDevice(device) && !hasPermission(context, device)) {
                requestPermission(context, device).also {
                    pendingResult?.finish()
                    return@launch
                }
            }
            pendingResult?.finish()
            searchPrinters()
        }
    }

    internal fun requestPermission(context: Context, device: UsbDevice) {
        // From Android S on a mutability flag is required, and it must be mutable so the USB
        // service can add the device and grant extras. Request code 0 with the same action reuses
        // one PendingIntent for every device.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0

        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Request code 0 and the same action make every call share one PendingIntent. setPackage
        // keeps the result broadcast inside this app.
        val permissionIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(ACTION_ASK_USB_PERMISSION).setPackage(context.packageName), flags
        )
        usbManager.requestPermission(device, permissionIntent)
    }


    /**
     * Asks once for each connection the library lists that UsbManager reports as lacking
     * permission. Every request reuses the same PendingIntent.
     */
    fun findAndRequestPermissions() {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Request connections that don't have permissions
        UsbPrintersConnections(context).list
            ?.filterNot { usbManager.hasPermission(it.device) }
            ?.map { it.device }?.forEach {
                requestPermission(context, it)
            }
    }

    override fun stop() {
        // Unregisters only when registered, so calling stop after the intent-filter switch does
        // not unregister twice.
        usbBroadcastReceiver?.apply {
            if (registered) {
                context.unregisterReceiver(this)
                registered = false
            }
        }
        coroutineScope.cancel()
    }
}
