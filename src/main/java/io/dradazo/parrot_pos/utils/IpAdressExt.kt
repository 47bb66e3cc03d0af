/*
 * Reports the device's current network. getConnectionDetail labels the active network as WiFi,
 * Ethernet or other and attaches an IP address, plus signal level and link speed for WiFi. The
 * other branches call getIpAddress, which reads the active network's link addresses and falls back
 * to the WiFi manager's address.
 */
package io.dradazo.parrot_pos.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.text.format.Formatter

fun Context.getConnectionDetail(): ConnectionDetail {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Without an active network or its capabilities, the result is a "No Connection" detail with
    // every other field null.
    val network = connectivityManager.activeNetwork ?: return ConnectionDetail("No Connection", null, null, null)
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return ConnectionDetail("No Connection", null, null, null)

    return when {
        // WiFi is checked first, so a network reporting both WiFi and Ethernet transports is
        // labeled WiFi.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifi.connectionInfo
            val rssi = info.rssi
            val speed = info.linkSpeed
            // Buckets the RSSI into five levels, 0 through 4.
            val level = WifiManager.calculateSignalLevel(rssi, 5)
            val ipAddress = Formatter.formatIpAddress(info.ipAddress)
            ConnectionDetail("WiFi", ipAddress, level, speed)
        }

        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            val ipAddress=getIpAddress()
            ConnectionDetail("Ethernet", ipAddress, null, null)
        }

        else -> {
            val ipAddress=getIpAddress()
            ConnectionDetail("Other", ipAddress, null, null)
        }
    }
}
fun Context.getIpAddress(): String {
    return try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        if (connectivityManager != null) {
            val linkProperties = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            // Prefer a non-loopback, site-local IPv4 address of the active network
            val ipAddress = linkProperties?.linkAddresses
                ?.firstOrNull { it.address is java.net.Inet4Address && !it.address.isLoopbackAddress && it.address.isSiteLocalAddress }
                ?.address?.hostAddress

            // Falls back when there are no link properties or no address matches.
            ipAddress ?: getIpAddressLegacy()
        } else {
            getIpAddressLegacy()
        }
    } catch (ex: Exception) {
        // Any failure while querying links also falls back to the WiFi-based address.
        getIpAddressLegacy()
    }
}

private fun Context.getIpAddressLegacy(): String {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as android.net.wifi.WifiManager
    // Converts the integer address from the WiFi connection info to dotted text.
    return Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
}
