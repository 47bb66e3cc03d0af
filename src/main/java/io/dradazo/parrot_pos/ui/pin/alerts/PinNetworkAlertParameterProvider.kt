package io.dradazo.parrot_pos.ui.pin.alerts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Provides a set of sample [PinNetworkAlertState] values for previews.
 *
 * This provider supplies a sequence of network states that can be used to preview
 * different PIN-related connectivity scenarios.
 *
 * @see PinNetworkAlertState
 */
class PinNetworkAlertParameterProvider : PreviewParameterProvider<PinNetworkAlertState> {

    /**
     * The collection of sample PIN network alert states.
     */
    override val values: Sequence<PinNetworkAlertState> = sequenceOf(
        PinNetworkAlertState.None,
        PinNetworkAlertState.NoConnection,
        PinNetworkAlertState.MultipleConnections,
        PinNetworkAlertState.WrongNetwork("TotalPlay"),
        PinNetworkAlertState.WrongSubnet(AlertSeverity.WARNING),
        PinNetworkAlertState.WrongSeparateNetworks(AlertSeverity.ERROR),
        PinNetworkAlertState.WrongMainServerDown(AlertSeverity.ERROR),
        PinNetworkAlertState.WrongNoLocalIP(AlertSeverity.ERROR)
    )
}
