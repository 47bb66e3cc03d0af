/*
 * Stands in for a printer by writing print data to logcat under the LogcatPrinter tag. connect
 * only records the id, and every query reports connected. getDeviceConnection builds a fresh
 * in-memory connection whose send turns the buffered bytes into text and logs them.
 */
package io.dradazo.pos_printers.connectors

import android.content.Context
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import timber.log.Timber

/**
 * A printer connector that logs data to logcat instead of sending it to a physical printer.
 */
internal class LogcatPrinterConnector(private val context: Context) : PrinterConnector() {

    /**
     * Empty until connect; findId returns it whatever connection is passed.
     */
    private var printerId: String = ""

    companion object {
        private const val TAG = "LogcatPrinter"
    }

    override suspend fun connect(printerId: String): ConnectionResult {
        this.printerId = printerId
        return ConnectionResult()
    }

    override fun disconnect() {
        // No-op for logcat
    }

    override fun isConnected(): Boolean = true // Always "connected" for logcat

    override fun findId(connection: ParrotDeviceConnection): String = printerId

    override fun getConnectionType(): PrinterConnectionType = PrinterConnectionType.LOGCAT

    /**
     * Each call returns a new object with its own buffer, so bytes must be written and sent
     * through the same instance.
     */
    override fun getDeviceConnection(): ParrotDeviceConnection {
        return object : ParrotDeviceConnection() {
            override fun connect(): ParrotDeviceConnection {
                data = byteArrayOf()
                return this
            }

            override fun disconnect(): ParrotDeviceConnection {
                data = byteArrayOf()
                return this
            }

            override fun isConnected(): Boolean = true // Always "connected" for logcat

            override fun send(addWaitingTime: Int) {
                // Bytes are decoded with the platform default charset; addWaitingTime is ignored,
                // and the buffer is cleared after logging.
                val receiptData = String(data)
                Timber.tag(TAG).i(receiptData)
                data = byteArrayOf()
            }
        }
    }
}
