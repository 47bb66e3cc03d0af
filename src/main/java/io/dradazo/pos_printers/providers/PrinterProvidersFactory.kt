/*
 * Builds the set of printer providers for the app. A USB provider is always created. A Bluetooth
 * provider is added only when the device has a Bluetooth adapter. Every call creates new provider
 * instances.
 */
package io.dradazo.pos_printers.providers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.pos_printers.usbprovider.UsbPermissionNotifier
import javax.inject.Inject

class PrinterProvidersFactory @Inject constructor(
    private val context: Context,
    private val resourceConverter: ResourceConverter,
    private val usbPermissionNotifier: UsbPermissionNotifier,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
) {
    private fun getBluetoothProvider(): PrinterProvider? {
        // getDefaultAdapter returns null on hardware without Bluetooth, and then no Bluetooth
        // provider is built.
        return if (BluetoothAdapter.getDefaultAdapter() != null) {
            BluetoothPrinterProvider(context, tracking)
        } else {
            null
        }
    }

    fun getPrinterProviders(): Array<PrinterProvider> {
        // listOfNotNull drops a missing Bluetooth provider, so the array holds one or two
        // providers, with USB always first.
        return listOfNotNull(
            UsbPrinterProvider(
                context = context,
                usbPermissionNotifier = usbPermissionNotifier,
                resourceConverter = resourceConverter,
                loggerManager,
                tracking
            ),
            getBluetoothProvider(),
        ).toTypedArray()
    }
}
