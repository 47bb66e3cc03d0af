/*
 * Defines the operations shared by the Bluetooth, TCP and logcat printer connectors; because the
 * class is sealed, its subclasses must live in this module.
 */
package io.dradazo.pos_printers.connectors

import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection

sealed class PrinterConnector {

    /**
     * Works only while getDeviceConnection can return a connection, which for the Bluetooth and
     * TCP connectors means after connect succeeds.
     */
    fun getId(): String = findId(getDeviceConnection())

    abstract suspend fun connect(printerId: String): ConnectionResult

    abstract fun disconnect()

    abstract fun isConnected(): Boolean

    abstract fun findId(connection: ParrotDeviceConnection): String

    abstract fun getConnectionType(): PrinterConnectionType

    abstract fun getDeviceConnection(): ParrotDeviceConnection
}
