package io.dradazo.pos_printers.utils

import java.net.Socket

/**
 * Interface for creating Socket instances.
 * This abstraction allows for easier testing by decoupling from direct class instantiation.
 */
fun interface SocketFactory {
    /**
     * Creates a new Socket instance.
     * @return A new Socket instance ready to be connected
     */
    fun createSocket(): Socket
}
