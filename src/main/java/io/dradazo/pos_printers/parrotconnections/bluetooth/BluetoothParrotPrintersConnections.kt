package io.dradazo.pos_printers.parrotconnections.bluetooth

import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections

/**
 * The paired Bluetooth printers, each as the app's connection; null when Bluetooth is missing or
 * off.
 */
class BluetoothParrotPrintersConnections {
    val list: Array<BluetoothParrotConnection>?
        get() = BluetoothPrintersConnections().list
            ?.map { BluetoothParrotConnection(it.device) }
            ?.toTypedArray()
}
