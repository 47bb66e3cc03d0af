/*
 * Supplies sample MainNetworkState values so Compose previews can render the main-network screen
 * in each of its situations. Two helpers build NetworkStatus objects: a Wi-Fi one, connected under
 * a default name, and an Ethernet one, disconnected unless told otherwise. The values property
 * strings nine states from them. These cover loading, no stored main network, an update in
 * progress, matching and differing current networks, the Ethernet-only flag, errors in both
 * sections and the two-connected flag.
 */
package io.dradazo.parrot_pos.ui.settings.network

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class MainNetworkParameterProvider : PreviewParameterProvider<MainNetworkState> {

    /**
     * The name is omitted, so Ethernet samples carry NetworkStatus's own default for it; with
     * status left false the mixed-list sample shows a disconnected Ethernet entry.
     */
    private fun getEthernetNetworkStatus(status: Boolean = false): NetworkStatus {
        return NetworkStatus(
            type = NetworkConnectionType.ETHERNET,
            isConnected = status
        )
    }

    /**
     * Type, name and status are passed by position, so this depends on NetworkStatus declaring its
     * parameters in that order.
     */
    private fun getWifiNetworkStatus(name: String = "TotalPlay", status: Boolean = true): NetworkStatus {
        return NetworkStatus(
            NetworkConnectionType.WIFI,
            name,
            status,
        )
    }

    /**
     * As a getter it builds a new sequence on each read. The flags are set by hand, not derived
     * from the lists. For example, the sixth state pairs main "TotalPlay" with "Infinitum" and
     * sets sameNetwork false. The seventh passes only status = true, keeping the default
     * "TotalPlay" name so it matches the main network, and sets sameNetwork true.
     */
    override val values: Sequence<MainNetworkState>
        get() = sequenceOf(
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Loading,
                currentNetworks = MainNetworkViewState.Loading
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(null),
                currentNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus()))
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(null),
                currentNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                updateMainNetwork = MainNetworkViewState.Loading
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                currentNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                sameNetwork = true
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                currentNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus("Infinitum"))),
                sameNetwork = false
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                currentNetworks = MainNetworkViewState.Success(
                    listOf(
                        getWifiNetworkStatus("Infinitum"),
                        getEthernetNetworkStatus()
                    )
                ),
                isOnlyEthernetConnected = true,
                sameNetwork = false
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                currentNetworks = MainNetworkViewState.Success(
                    listOf(
                        getWifiNetworkStatus(status = true),
                        getEthernetNetworkStatus(true)
                    )
                ),
                isOnlyEthernetConnected = true,
                sameNetwork = true
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Error(""),
                currentNetworks = MainNetworkViewState.Error("")
            ),
            MainNetworkState(
                mainNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                currentNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                hasAtLeastTwoConnected = true
            )
        )
}
