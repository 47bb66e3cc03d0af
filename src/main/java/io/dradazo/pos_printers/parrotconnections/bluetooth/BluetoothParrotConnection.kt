/*
 * Opens an RFCOMM socket to a paired Bluetooth device and hands the socket's output stream to the
 * base connection, so printing writes to the socket. connect returns at once when already
 * connected, and a failed connect tears down the half-opened socket through disconnect before it
 * throws. disconnect clears the buffer and closes the stream and then the socket, printing any
 * close error rather than throwing it.
 */
package io.dradazo.pos_printers.parrotconnections.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import io.dradazo.pos_printers.parrotconnections.EsPosParrotConnectionExceptionUtils
import io.dradazo.pos_printers.parrotconnections.ParrotDeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException
import java.io.IOException
import java.util.UUID

/**
 * A paired Bluetooth printer over an RFCOMM (serial port profile) socket.
 */
@SuppressLint("MissingPermission")
class BluetoothParrotConnection(val device: BluetoothDevice) : ParrotDeviceConnection() {
    /**
     * Null before the first connect and after a close that succeeded.
     */
    private var socket: BluetoothSocket? = null

    override fun isConnected(): Boolean {
        // Requires the socket, its link and the base connection's own check to all report a
        // connection.
        return (null != socket && socket!!.isConnected && super.isConnected())
    }

    @Throws(EscPosParrotConnectionException::class)
    override fun connect(): BluetoothParrotConnection {
        // Calling connect twice leaves the existing socket in place.
        if (isConnected()) {
            return this
        }
        // The serial port profile if advertised, else the device's first advertised service, else the serial port profile.
        val uuid = device.uuids?.let { uuids -> uuids.firstOrNull { it.uuid == SPP_UUID } ?: uuids.firstOrNull() }?.uuid ?: SPP_UUID
        try {
            socket = device.createRfcommSocketToServiceRecord(uuid)
            // A running discovery scan slows Bluetooth connections, so it is stopped before
            // connecting; with no default adapter this step is skipped.
            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
            socket!!.connect()
            // From here on, writes go to the socket, and the buffer starts empty for the new link.
            this.outputStream = socket!!.outputStream
            this.data = ByteArray(0)
        } catch (e: IOException) {
            e.printStackTrace()
            val errorDetail = EsPosParrotConnectionExceptionUtils.getErrorDetail(e)
            // Closes whatever was opened, so the next connect starts from a clean state.
            disconnect()
            throw EscPosParrotConnectionException("Unable to connect to bluetooth device.", errorDetail)
        }
        return this
    }

    /**
     * Clears pending bytes first, then closes the stream before the socket.
     */
    override fun disconnect(): BluetoothParrotConnection {
        this.data = ByteArray(0)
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

    private companion object {
        val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
