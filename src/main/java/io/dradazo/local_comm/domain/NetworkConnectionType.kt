/*
 * Lists the two connection kinds, each paired with a display label.
 */
package io.dradazo.local_comm.domain

enum class NetworkConnectionType(val connection: String) {
    ETHERNET("Ethernet"),
    WIFI("Wi-Fi")
}
