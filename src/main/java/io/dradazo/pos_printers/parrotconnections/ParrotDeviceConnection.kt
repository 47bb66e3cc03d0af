package io.dradazo.pos_printers.parrotconnections

import com.dantsu.escposprinter.connection.DeviceConnection
import io.dradazo.pos_printers.parrotconnections.exception.EscPosParrotConnectionException

/**
 * The app's printer connection: the library's buffered DeviceConnection, whose connect and
 * disconnect hand back the app's own type and report failures as EscPosParrotConnectionException.
 */
abstract class ParrotDeviceConnection : DeviceConnection() {

    @Throws(EscPosParrotConnectionException::class)
    abstract override fun connect(): ParrotDeviceConnection

    abstract override fun disconnect(): ParrotDeviceConnection
}
