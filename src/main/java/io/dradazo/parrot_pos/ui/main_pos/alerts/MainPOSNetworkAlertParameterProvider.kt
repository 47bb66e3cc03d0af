/*
 * Supplies sample alert states for banner previews: one subnet-mismatch warning and two errors,
 * built by hand rather than through the mapper.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

/**
 * None is left out, as the banner draws nothing for it.
 */
class MainPOSNetworkAlertParameterProvider : PreviewParameterProvider<MainPOSNetworkAlertState> {
    /**
     * Only the subnet-mismatch sample passes a device name, which matches the mapper; the others
     * omit messageArgs. Under toBannerSpec, none of the three shows the Ignore action.
     */
    override val values: Sequence<MainPOSNetworkAlertState> = sequenceOf(
        // Warning — subnet mismatch.
        MainPOSNetworkAlertState.Active(
            outcome     = NetworkOutcome.SUBNET_MISMATCH,
            isError     = false,
            messageRes  = R.string.diagnostic_alert_subnet_mismatch,
            messageArgs = listOf("Terraza")
        ),
        // Error — separate networks.
        MainPOSNetworkAlertState.Active(
            outcome     = NetworkOutcome.SEPARATE_NETWORKS,
            isError     = true,
            messageRes  = R.string.diagnostic_alert_separate_networks
        ),
        // Error — no local IP address assigned.
        MainPOSNetworkAlertState.Active(
            outcome     = NetworkOutcome.NO_LOCAL_IP,
            isError     = true,
            messageRes  = R.string.diagnostic_alert_no_local_ip
        )
    )
}
