/*
 * Connects to a network printer whose printerId is its IP address, opening a socket through
 * TcpParrotConnection with the configured port and timeout. The open connection lives in
 * tcpConnection, which disconnect, isConnected and getDeviceConnection read. ipAddress is what
 * findId reports.
 */
package io.dradazo.pos_printers.connectors

import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException
import io.dradazo.pos_printers.parrotconnections.tcp.TcpParrotConnection

/**
 * The timeout defaults to 20000 and the port to 9100, and both are passed to the socket connection.
 */
internal class TcpPrinterConnector(private val timeout: Int = TIMEOUT, private val port: Int = PRINTER_PORT) : PrinterConnector() {

    private var tcpConnection: TcpParrotConnection? = null
    /**
     * Set at the start of connect; reading it through findId or getId before any connect throws.
     */
    private lateinit var ipAddress: String

    private companion object {
        private const val PRINTER_PORT = 9100
        private const val TIMEOUT = 20000

        @Deprecated("Use EscPosParrotConnectionException name")
        const val EXCEPTION_SOCKET_TIMEOUT = "Unable to connect to TCP device."
    }

    override suspend fun connect(printerId: String): ConnectionResult {
        // Stored before the attempt, so a failed connect still changes the id that findId reports.
        ipAddress = printerId

        try {
            tcpConnection =
                TcpParrotConnection(ipAddress, port, timeout).connect()
        } catch (e: EscPosParrotConnectionException) {
            // Only a message equal to the timeout text maps to TIMEOUT, and every other message
            // becomes UNKNOWN; exceptions of other types are not caught here.
            return if (e.message == EXCEPTION_SOCKET_TIMEOUT) {
                ConnectionResult(ConnectionError.TIMEOUT, e.detailErrorMessage)
            } else {
                ConnectionResult(ConnectionError.UNKNOWN, e.detailErrorMessage)
            }
        }

        return ConnectionResult()
    }

    override fun disconnect() {

        tcpConnection?.disconnect()
        tcpConnection = null
    }

    override fun isConnected(): Boolean {
        return tcpConnection?.isConnected ?: false
    }

    /**
     * The argument is ignored.
     */
    override fun findId(connection: ParrotDeviceConnection): String {
        return ipAddress
    }

    override fun getConnectionType(): PrinterConnectionType {
        return PrinterConnectionType.TCP
    }

    override fun getDeviceConnection(): ParrotDeviceConnection {
        // Throws unless a connect has succeeded and disconnect has not run since.
        return tcpConnection!!
    }
}
