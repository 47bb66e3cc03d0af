package io.dradazo.parrot_pos.ui.settings.network

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class MainNetworkParameterProvider : PreviewParameterProvider<MainNetworkState> {

    /**
     * Defaults give an Ethernet entry with status false; pass true for a connected cable.
     */
    private fun getEthernetNetworkStatus(status: Boolean = false): NetworkStatus {
        return NetworkStatus(
            type = NetworkConnectionType.ETHERNET,
            status = status
        )
    }

    /**
     * Defaults give a connected Wi-Fi entry, so a bare call yields a network whose status is true.
     */
    private fun getWifiNetworkStatus(name: String = "TotalPlay", status: Boolean = true): NetworkStatus {
        return NetworkStatus(
            NetworkConnectionType.WIFI,
            name,
            status,
        )
    }

    /**
     * Each entry is one preview: both loading, empty connection with one Wi-Fi, the same with a
     * third loading field, connected and disconnected Wi-Fi, Wi-Fi plus Ethernet off and on, both
     * errors, and Wi-Fi switched on.
     */
    override val values: Sequence<MainNetworkState>
        get() = sequenceOf(
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Loading,
                availableNetworks = MainNetworkViewState.Loading
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(null),
                availableNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus()))
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(null),
                availableNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                MainNetworkViewState.Loading
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                availableNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                isConnected = true
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                availableNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus("Infinitum"))),
                isConnected = false
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                availableNetworks = MainNetworkViewState.Success(
                    listOf(
                        getWifiNetworkStatus("Infinitum"),
                        getEthernetNetworkStatus()
                    )
                ),
                isEthernetOn = true,
                isConnected = false
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                availableNetworks = MainNetworkViewState.Success(
                    listOf(
                        getWifiNetworkStatus(status = true),
                        getEthernetNetworkStatus(true)
                    )
                ),
                isEthernetOn = true,
                isConnected = true
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Error(""),
                availableNetworks = MainNetworkViewState.Error("")
            ),
            MainNetworkState(
                connectedNetwork = MainNetworkViewState.Success(getWifiNetworkStatus()),
                availableNetworks = MainNetworkViewState.Success(listOf(getWifiNetworkStatus())),
                isWifiOn = true
            )
        )
}
