package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Supplies every view state to previews, including one-network and empty-network variants of
 * Success and Warning, so list layouts can be checked at each size.
 */
internal class ConfirmMainNetworkParameterProvider :
    PreviewParameterProvider<ConfirmMainNetworkViewState> {
    override val values: Sequence<ConfirmMainNetworkViewState>
        get() {
            val successState = ConfirmMainNetworkViewState.Success(
                networks = listOf(getWifiNetworkStatus(), getWifiNetworkStatus2())
            )
            val successStateOneNetwork = ConfirmMainNetworkViewState.Success(
                networks = listOf(getWifiNetworkStatus())
            )
            // An empty list checks how Success renders when no networks are reported.
            val successStateEmptyNetworks = ConfirmMainNetworkViewState.Success(
                networks = emptyList()
            )


            val warningStateOneNetwork = ConfirmMainNetworkViewState.Warning(
                networkName = NETWORK_NAME,
                networks = listOf(getWifiNetworkStatus())
            )
            val warningState = ConfirmMainNetworkViewState.Warning(
                networkName = NETWORK_NAME,
                networks = listOf(getWifiNetworkStatus(), getWifiNetworkStatus2())
            )
            // The Warning state with no networks still carries a network name, so the message must
            // render without any list rows.
            val warningStateEmptyNetworks = ConfirmMainNetworkViewState.Warning(
                networkName = NETWORK_NAME,
                networks = emptyList()
            )

            val errorState = ConfirmMainNetworkViewState.LoadError

            val saveErrorState = ConfirmMainNetworkViewState.SaveError(
                networkName = NETWORK_NAME,
                networkConnectionType = NetworkConnectionType.WIFI
            )

            // The sequence order sets the order of the preview panels.
            return sequenceOf(
                ConfirmMainNetworkViewState.Loading,
                successState,
                successStateOneNetwork,
                successStateEmptyNetworks,
                warningStateOneNetwork,
                warningState,
                warningStateEmptyNetworks,
                errorState,
                saveErrorState
            )
        }

    private fun getWifiNetworkStatus() = NetworkStatus(
        networkConnectionType = NetworkConnectionType.WIFI,
        networkName = NETWORK_NAME,
        isConnected = true,
        ipAddress = "192.168.100.151",
        subnetMask = SUBNET_MASK,
        gateway = GATEWAY,
    )

    private fun getWifiNetworkStatus2() = NetworkStatus(
        networkConnectionType = NetworkConnectionType.WIFI,
        networkName = NETWORK_NAME,
        isConnected = true,
        ipAddress = "192.168.100.154",
        subnetMask = SUBNET_MASK,
        gateway = GATEWAY,
    )

    /**
     * Shared constants keep every sample state pointing at the same network.
     */
    companion object {
        private const val NETWORK_NAME = "TotalPlay P1 5G"
        private const val SUBNET_MASK = "255.255.255.0"
        private const val GATEWAY = "192.168.100.1"
    }
}
