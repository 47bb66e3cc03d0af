/*
 * Describes one printer found on the network. Data-class equality compares escPosResponse arrays
 * by reference.
 */
package io.dradazo.pos_printers.domain

data class NetworkPrinterInfo(
    val ipAddress: String,
    val macAddress: String,
    val banner: String,
    val model: String,
    val escPosResponse: ByteArray = ByteArray(0)
)
