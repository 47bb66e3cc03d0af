/*
 * Renders an onboarding step where the user confirms which network interface becomes the main
 * network. The composable counts the interfaces it is given. With none or with two or more, it
 * shows a red warning and a Retry and Open WiFi Settings pair of buttons. With exactly one, it
 * shows a confirm button that passes that interface's name and type to onNetworkSelected. The
 * interface grid is drawn in every case, and a preview renders the single-interface layout inside
 * the app theme.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.red
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.NetworkWifiStandard
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.network.MainNetworkGrid
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * A composable content that confirms the main network selection.
 *
 * @param modifier The [Modifier] to be applied to the content.
 * @param interfaces The list of network interfaces to display.
 * @param onNetworkSelected Callback triggered when the first network is confirmed as main network.
 * @param onRetry Callback triggered when the retry button is pressed.
 */
@Composable
fun ConfirmMainNetworkSaveContent(
    modifier: Modifier = Modifier,
    interfaces: List<NetworkStatus>,
    onNetworkSelected: (interfaceName: String?, type: NetworkConnectionType) -> Unit = { _, _ -> },
    onRetry: () -> Unit = {},
) {
    // The context is read during composition because the click lambdas below run outside
    // composition, where a CompositionLocal cannot be read, yet they still need it to start the
    // settings activity.
    val context = androidx.compose.ui.platform.LocalContext.current
    // These three flags split the list size into cases: 0 gives hasNoInterfaces and
    // showRetryButton true, 1 leaves all three false, and 3 gives hasMultipleInterfaces and
    // showRetryButton true. So exactly one interface is the only case that reaches the confirm
    // button.
    val hasMultipleInterfaces = interfaces.size >= 2
    val hasNoInterfaces = interfaces.isEmpty()
    val showRetryButton = hasMultipleInterfaces || hasNoInterfaces

    // The horizontal padding is twice xxxlargeSpacing while the vertical padding is once, and the
    // children are spaced by xlargeSpacing and centred vertically as a group.
    Column(
        modifier = modifier
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing + ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxxlargeSpacing
            ),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading uses the h3 style in bold even though it is drawn with the H1 text
        // component.
        ParrotH1Text(
            text = stringResource(R.string.configure_main_network),
            style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            ParrotH4Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.requires_main_network_welcome_message),
                color = darkGray,
            )

            ParrotH4Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.requires_main_network_secondary_message),
                color = darkGray,
                style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
            )
        }

        // This flag and hasMultipleInterfaces can never both be true, so at most one of the two
        // warning messages appears.
        if (hasNoInterfaces ) {
            PosCustomMessage(
                description = stringResource(R.string.no_main_network_found),
                iconRes = R.drawable.warning_with_bg,
                borderColor = red,
                backgroundColor = lightRed,
                textColor = darkGray,
                shape = ParrotTheme.shapes.small,
            )
        }

        // This warning appears for two or more interfaces; it reuses the same icon, colours and
        // shape as the empty-list message, and only the text differs.
        if (hasMultipleInterfaces) {
            PosCustomMessage(
                description = stringResource(R.string.multiple_main_networks_detected_warning),
                iconRes = R.drawable.warning_with_bg,
                borderColor = red,
                backgroundColor = lightRed,
                textColor = darkGray,
                shape = ParrotTheme.shapes.small,
            )
        }

        // The grid always receives the full list, including an empty one, so it must cope with
        // zero items on its own.
        MainNetworkGrid(interfaces)

        // This branch matches the warnings: any count other than one offers recovery actions
        // instead of a confirmation.
        if (showRetryButton) {
            Row(
                modifier = Modifier.padding(top = ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            ) {
                OutlinedButton(
                    onClick = onRetry,
                    content = { Text("Retry") },
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                )

                // The intent is built and passed straight to startActivity. Nothing here observes
                // a result or the return to this screen, so updating the list afterwards depends
                // on the caller acting on onRetry.
                Button(
                    onClick = {
                        Intent(Settings.ACTION_WIFI_SETTINGS)
                            .also(context::startActivity)
                    },
                    content = { Text("Open WiFi Settings") },
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Black,
                        contentColor = Color.White,
                        disabledContainerColor = grayInactive,
                        disabledContentColor = Color.White,
                    ),
                )
            }
        } else {
            Row(
                modifier = Modifier.padding(top = ParrotTheme.dimens.xlargeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            ) {
                // Despite its label, this button opens the same system Wi-Fi settings screen as
                // the one in the retry layout; it does not pick another item from the grid.
                OutlinedButton(
                    onClick = {
                        Intent(Settings.ACTION_WIFI_SETTINGS)
                            .also(context::startActivity)
                    },
                    content = { Text("Select a different network") },
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                )

                Button(
                    onClick = {
                        interfaces.firstOrNull()?.let {
                            // The name is forwarded as is, and the callback's parameter accepts
                            // null, so a missing interface name still reaches the caller.
                            onNetworkSelected(it.name, it.type)
                        }
                    },
                    content = { Text("Use this as Main network") },
                    modifier = Modifier.testTag("btnConfirmMainNetwork"),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Black,
                        contentColor = Color.White,
                        disabledContainerColor = grayInactive,
                        disabledContentColor = Color.White,
                    ),
                )
            }
        }
    }
}

/**
 * The preview passes a one-element list, so showRetryButton is false and it shows the confirm
 * layout with the default no-op callbacks.
 */
@Composable
fun ConfirmMainNetworkSaveContentPreview() {
    POSThemeV2(
        WindowWidthSizeClass.Medium,
        content = {
            ConfirmMainNetworkSaveContent(
                interfaces = listOf(
                    NetworkStatus(
                        hasInternet = false,
                        isConnected = true,
                        name = "Network 1",
                        type = NetworkConnectionType.ETHERNET,
                        wifiStandard = NetworkWifiStandard.WIFI_6_E,
                    )
                ),
            )
        }
    )
}
