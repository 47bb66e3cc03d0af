/*
 * Supplies sample ConfirmMainNetworkViewState values for Compose previews, covering Loading,
 * Success, Warning, LoadError and SaveError. The Success and Warning samples each come with zero,
 * one or two Wi-Fi NetworkStatus entries, built by two private builders. Those builders share the
 * companion's network name, mask and gateway and differ only in IP address.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class ConfirmMainNetworkParameterProvider :
    PreviewParameterProvider<ConfirmMainNetworkViewState> {
    /**
     * This is a getter, not a stored value, so every state object is rebuilt each time values is
     * read.
     */
    override val values: Sequence<ConfirmMainNetworkViewState>
        get() {
            val successState = ConfirmMainNetworkViewState.Success(
                data = listOf(getWifiNetworkStatus(), getWifiNetworkStatus2())
            )
            val successStateOneNetwork = ConfirmMainNetworkViewState.Success(
                data = listOf(getWifiNetworkStatus())
            )
            val successStateEmptyNetworks = ConfirmMainNetworkViewState.Success(
                data = emptyList()
            )


            // Warning pairs a network name string (data) with an interfaces list. It is built
            // three times, with one, two and no interfaces.
            val warningStateOneNetwork = ConfirmMainNetworkViewState.Warning(
                data = NETWORK_NAME,
                interfaces = listOf(getWifiNetworkStatus())
            )
            val warningState = ConfirmMainNetworkViewState.Warning(
                data = NETWORK_NAME,
                interfaces = listOf(getWifiNetworkStatus(), getWifiNetworkStatus2())
            )
            val warningStateEmptyNetworks = ConfirmMainNetworkViewState.Warning(
                data = NETWORK_NAME,
                interfaces = emptyList()
            )

            // LoadError, like Loading, is referenced without arguments and carries no data.
            val errorState = ConfirmMainNetworkViewState.LoadError

            // SaveError carries only the network's name and connection type, not a status list.
            val saveErrorState = ConfirmMainNetworkViewState.SaveError(
                name = NETWORK_NAME,
                type = NetworkConnectionType.WIFI
            )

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

    /**
     * Connected Wi-Fi entry ending in .151. Its twin below ends in .154, so the two-network
     * samples show distinct addresses on the same /24 subnet given by SUBNET_MASK and GATEWAY.
     */
    private fun getWifiNetworkStatus() = NetworkStatus(
        type = NetworkConnectionType.WIFI,
        name = NETWORK_NAME,
        isConnected = true,
        ip = "192.168.100.151",
        subnetMask = SUBNET_MASK,
        gateway = GATEWAY,
    )

    private fun getWifiNetworkStatus2() = NetworkStatus(
        type = NetworkConnectionType.WIFI,
        name = NETWORK_NAME,
        isConnected = true,
        ip = "192.168.100.154",
        subnetMask = SUBNET_MASK,
        gateway = GATEWAY,
    )

    /**
     * These constants are shared by both builders and by the Warning and SaveError samples, so
     * every sample names the same network.
     */
    companion object {
        private const val NETWORK_NAME = "TotalPlay P1 5G"
        private const val SUBNET_MASK = "255.255.255.0"
        private const val GATEWAY = "192.168.100.1"
    }
}
