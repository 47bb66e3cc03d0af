/*
 * Tracks Wi-Fi and Ethernet networks through a ConnectivityManager callback and publishes them as
 * a StateFlow list. Each callback event re-reads the capabilities and link properties of that
 * network, builds a NetworkStatus and stores it in knownNetworks. publishNetworks then prunes
 * entries the system no longer describes, puts the active network first, drops duplicate IPs and
 * adds an empty placeholder for any missing type. start and stop count consumers, so the callback
 * is registered once and unregistered only when the count returns to zero.
 */
package io.dradazo.parrot_pos.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus
import java.net.Inet4Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkMonitorManagerImpl(
    private val context: Context
) : NetworkMonitorManager {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts with one default placeholder per type, so observers see both interfaces before any
     * callback fires.
     */
    private val _networks = MutableStateFlow(
        listOf(
            NetworkStatus(type = NetworkConnectionType.WIFI),
            NetworkStatus(type = NetworkConnectionType.ETHERNET)
        )
    )
    override val networks: StateFlow<List<NetworkStatus>> = _networks.asStateFlow()

    /**
     * Latest status per system Network handle. Every publish is built from this map, and it is
     * cleared on each fresh registration.
     */
    private val knownNetworks = mutableMapOf<Network, NetworkStatus>()

    /**
     * Number of start calls not yet matched by a stop call.
     */
    private var consumerCount = 0
    private var isRegistered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) = updateNetwork(network)

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
            updateNetwork(network)

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) =
            updateNetwork(network)

        // The list is republished after removal, which brings back that type's placeholder if no
        // other network of the type remains.
        override fun onLost(network: Network) {
            knownNetworks.remove(network)
            publishNetworks()
        }
    }

    @VisibleForTesting
    fun updateNetwork(network: Network) {
        // If the system no longer describes the network, the update is dropped without touching
        // the map; pruning during a later publish removes the stale entry.
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return
        val linkProperties = connectivityManager.getLinkProperties(network) ?: return

        // Wi-Fi is checked first, so a network with both transports counts as Wi-Fi. Any other
        // transport, such as cellular, is removed from the map rather than stored.
        val type = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnectionType.ETHERNET
            else -> {
                removeNetworkAndPublish(network)
                return
            }
        }

        val ssid = if (type == NetworkConnectionType.WIFI) {
            getCurrentWifiSSID()
        } else null

        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        val localIp = linkProperties.linkAddresses
            .firstOrNull { it.address is Inet4Address }
            ?.address
            ?.hostAddress ?: EMPTY_IP

        // The mask comes from the same first IPv4 address. With no address, it falls back to
        // prefix 24, giving 255.255.255.0.
        val subnetMask = prefixLengthToSubnetMask(
            linkProperties.linkAddresses
                .firstOrNull { it.address is Inet4Address }
                ?.prefixLength ?: DEFAULT_PREFIX
        )

        val gatewayIp = linkProperties.routes
            .mapNotNull { it.gateway as? Inet4Address }
            .firstOrNull { it.hostAddress != EMPTY_IP }
            ?.hostAddress

        val status = NetworkStatus(
            type = type,
            name = ssid,
            isConnected = true,
            hasInternet = hasInternet,
            ip = localIp,
            subnetMask = subnetMask,
            gateway = gatewayIp
        )

        knownNetworks[network] = status
        publishNetworks()
    }

    /**
     * Appends an empty status for WIFI and for ETHERNET when absent, so both types are always
     * listed, with placeholders after real entries.
     */
    private fun ensureNetworkInterfacePresence(list: List<NetworkStatus>): List<NetworkStatus> {
        val presentTypes = list.map { it.type }.toSet()
        val newList = list.toMutableList()

        if (!presentTypes.contains(NetworkConnectionType.WIFI)) {
            newList.add(NetworkStatus(type = NetworkConnectionType.WIFI))
        }
        if (!presentTypes.contains(NetworkConnectionType.ETHERNET)) {
            newList.add(NetworkStatus(type = NetworkConnectionType.ETHERNET))
        }

        return newList
    }

    private fun publishNetworks() {
        pruneUnavailableNetworks()

        val activeNetwork = connectivityManager.activeNetwork
        // Sorting on true-first puts the active network at the head. distinctBy keeps the first
        // entry per IP, so when two networks share an IP, the active one survives.
        val uniqueNetworks = knownNetworks.entries
            .sortedByDescending { it.key == activeNetwork }
            .map { it.value }
            .distinctBy { it.ip }
        _networks.value = ensureNetworkInterfacePresence(uniqueNetworks)
    }

    /**
     * Keys are collected first and removed afterwards, so the map is not changed while it is being
     * filtered.
     */
    private fun pruneUnavailableNetworks() {
        val unavailableNetworks = knownNetworks.keys.filter { network ->
            connectivityManager.getNetworkCapabilities(network) == null ||
                connectivityManager.getLinkProperties(network) == null
        }

        unavailableNetworks.forEach(knownNetworks::remove)
    }

    private fun getCurrentWifiSSID(): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifiManager.connectionInfo.ssid

        // The platform returns this literal when it cannot report the SSID. Otherwise the
        // surrounding quotes are stripped: "Shop" becomes Shop.
        return if (ssid != "<unknown ssid>") {
            ssid.removePrefix("\"").removeSuffix("\"").trim()
        } else {
            UNKNOWN_SSID
        }
    }

    private fun prefixLengthToSubnetMask(prefixLength: Int): String {
        if (prefixLength !in 0..32) {
            return EMPTY_IP
        }

        // Shifting all-ones left clears the host bits. For example, prefix 24 gives 0xFFFFFF00,
        // which reads byte by byte as 255.255.255.0.
        val mask = -1 shl (32 - prefixLength)
        return listOf(
            (mask shr 24) and 0xFF,
            (mask shr 16) and 0xFF,
            (mask shr 8) and 0xFF,
            mask and 0xFF
        ).joinToString(".")
    }

    private fun removeNetworkAndPublish(network: Network) {
        knownNetworks.remove(network)
        publishNetworks()
    }

    /**
     * Every call increments the count even when already registered, so each start needs a matching
     * stop.
     */
    override fun start() {
        consumerCount++
        if (isRegistered) return

        // Removing the INTERNET capability lets networks without internet access be reported too.
        val builder = NetworkRequest.Builder()
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // On Android 12 and later, networks of other apps' UIDs are included as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setIncludeOtherUidNetworks(true)
        }

        val request = builder.build()

        // Stale entries from an earlier registration are cleared before callbacks repopulate the
        // map.
        knownNetworks.clear()
        connectivityManager.registerNetworkCallback(request, callback)
        isRegistered = true
    }

    override fun stop() {
        // Extra stop calls at zero are ignored, so the count never goes negative.
        if (consumerCount == 0) return
        consumerCount--
        if (consumerCount <= 0 && isRegistered) {
            connectivityManager.unregisterNetworkCallback(callback)
            isRegistered = false
        }
    }

    companion object {
        private const val UNKNOWN_SSID = "Unknown ssid"
        private const val DEFAULT_PREFIX = 24
        private const val EMPTY_IP = "0.0.0.0"
    }
}
