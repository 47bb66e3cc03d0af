package io.dradazo.parrot_pos.ui.pin.alerts

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner

/**
 * Displays a themed alert banner for PIN-related network connectivity conditions.
 *
 * This composable renders a banner when the provided [networkState] is not [PinNetworkAlertState.None].
 * The banner content, colors, and actions are derived from the represented network state.
 *
 * The banner supports:
 * - a primary action button
 * - an optional secondary action button
 * - an icon and customizable colors for text, background, and buttons
 *
 * Action behavior depends on the specific [networkState] being shown:
 * - [PinNetworkAlertState.WrongNetwork]: the primary action dismisses and the secondary action
 *   opens network settings
 * - [PinNetworkAlertState.NoConnection] and [PinNetworkAlertState.MultipleConnections]: the
 *   primary action opens network settings
 * - network-mismatch states: the primary action starts a diagnosis
 * - any other state with a second button: the secondary action dismisses
 * - [PinNetworkAlertState.None] does not render anything
 *
 * @param modifier Modifier applied to the banner container.
 * @param networkState The current PIN-related network alert state to display.
 * @param actions Callback actions triggered from the banner's buttons.
 *
 * @see PinNetworkAlertState
 * @see PinNetworkAlertActions
 */
@Composable
fun PinNetworkAlertBanner(
    modifier: Modifier = Modifier,
    networkState: PinNetworkAlertState,
    actions: PinNetworkAlertActions = PinNetworkAlertActions()
) {
    // None draws nothing, so every later branch can assume a visible banner with text and a
    // primary button.
    if (networkState == PinNetworkAlertState.None) {
        return
    }
    // Only WrongNetwork's text takes a format argument, the main network name; other states'
    // strings are used as is.
    val bannerText = if (networkState is PinNetworkAlertState.WrongNetwork) {
        stringResource(networkState.text, networkState.mainNetworkName)
    } else {
        stringResource(networkState.text)
    }
    // The second button is optional: a null label means AlertBanner gets no secondary text.
    val secondaryButtonTextResource = networkState.secondButtonText?.let { stringResource(it.toInt()) }

    AlertBanner(
        modifier = modifier,
        alertText = bannerText,
        actionText = stringResource(networkState.buttonText),
        title = secondaryButtonTextResource,
        iconRes = networkState.iconResource,
        textColor = networkState.textColor,
        actionColor = networkState.buttonColor,
        titleColor = networkState.secondButtonColor,
        backgroundColor = networkState.backgroundColor,
        onActionClick = {
            when (networkState) {
                is PinNetworkAlertState.WrongNetwork -> {
                    // WrongNetwork swaps the usual roles: here the primary button dismisses and
                    // the secondary one opens settings.
                    actions.onDismiss()
                }

                is PinNetworkAlertState.NoConnection,
                is PinNetworkAlertState.MultipleConnections -> {
                    actions.onOpenSettings()
                }

                is PinNetworkAlertState.WrongSubnet,
                is PinNetworkAlertState.WrongSeparateNetworks,
                is PinNetworkAlertState.WrongMainServerDown,
                is PinNetworkAlertState.WrongNoLocalIP,
                is PinNetworkAlertState.WrongUnreachable -> {
                    actions.onDiagnose()
                }

                // Never reached, because None returns early, but the branch keeps this `when`
                // exhaustive without an else.
                PinNetworkAlertState.None -> Unit
            }
        },
        onTitleClick = {
            when (networkState) {
                is PinNetworkAlertState.WrongNetwork -> {
                    actions.onOpenSettings()
                }

                else -> {
                    // Dismiss runs only when the state defines a second button, so a state without
                    // one never dismisses from this callback.
                    if (networkState.secondButtonText != null) {
                        actions.onDismiss()
                    }
                }
            }
        }
    )
}


@PreviewLightDark
@Composable
fun PinNetworkAlertBannerPreview(
    @PreviewParameter(provider = PinNetworkAlertParameterProvider::class) state: PinNetworkAlertState
) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Only the state changes per preview; default no-op actions leave the buttons inert.
        PinNetworkAlertBanner(
            networkState = state
        )
    }
}
