/*
 * Opens a TCP socket to a printer and exposes its stream through the inherited output stream
 * field. connect is a no-op when already connected; otherwise it opens the socket, sets the stream
 * and clears the data array. If connecting fails, it tears everything down through disconnect and
 * rethrows as EscPosParrotConnectionException with the detail text. isConnected needs both a live
 * socket and the base class check, so callers should pair connect with disconnect.
 */
package io.dradazo.pos_printers.parrotconnections.tcp

import io.dradazo.pos_printers.parrotconnections.EsPosParrotConnectionExceptionUtils
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

class TcpParrotConnection @JvmOverloads constructor(
    private val address: String,
    private val port: Int,
    private val timeout: Int = 30
) : ParrotDeviceConnection() {
    private var socket: Socket? = null

    @Override
    override fun isConnected(): Boolean {
        // disconnect nulls the socket after closing it, so a closed connection reports false here.
        return (null != socket && socket!!.isConnected() && super.isConnected())
    }

    @Override
    @Throws(EscPosParrotConnectionException::class)
    override fun connect(): TcpParrotConnection {
        if (isConnected()) {
            return this
        }
        try {
            socket = Socket()
            socket!!.connect(InetSocketAddress(InetAddress.getByName(address), port), timeout)
            this.outputStream = socket!!.getOutputStream()
            this.data = ByteArray(0)
        } catch (e: IOException) {
            e.printStackTrace()
            // Take the detail before cleanup, then release the half-opened socket so a retry
            // starts from scratch.
            val errorDetail = EsPosParrotConnectionExceptionUtils.getErrorDetail(e)
            disconnect()
            throw EscPosParrotConnectionException("Unable to connect to TCP device.", errorDetail)
        }
        return this
    }

    @Override
    override fun disconnect(): TcpParrotConnection {
        this.data = ByteArray(0)
        // Stream and socket are closed separately, so a failure closing one is only logged and the
        // other still closes; each field is nulled only when its close succeeds.
        if (null != this.outputStream) {
            try {
                this.outputStream!!.close()
                this.outputStream = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        if (null != socket) {
            try {
                socket!!.close()
                socket = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return this
    }
}
