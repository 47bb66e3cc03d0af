/*
 * Shows the screen where the user picks the device's main network interface from a list of
 * detected interfaces. The caller supplies the interfaces and a MainNetworkState, and gets the
 * chosen interface back through onSelect. The state's updateMainNetwork value decides whether a
 * loading overlay or an error toast appears, and it also gates the Continue button. The interface
 * count decides which warning is shown and whether Continue can be pressed. A second button opens
 * the system Wi-Fi settings so the user can change which interfaces are available.
 */
package io.dradazo.parrot_pos.ui.settings.network

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.arch.ext.toast
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.network.MainNetworkGrid
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.PosFullLoading

/**
 * Stateless: everything it shows comes from its parameters, and the only outputs are the onSelect
 * callback and the Wi-Fi settings intent.
 */
@Composable
fun MainNetworkSelectContent(
    modifier: Modifier = Modifier,
    state: MainNetworkState,
    interfaces: List<NetworkStatus>,
    onSelect: (NetworkStatus) -> Unit = {},
) {
    val context = LocalContext.current
    // With two or more interfaces the multiple-interfaces warning is shown. For example, three
    // interfaces show that warning and also leave Continue disabled, because canProceed needs
    // exactly one.
    val hasEnoughInterfaces = interfaces.size >= 2
    // Only a single detected interface can be selected as the main one
    val canProceed = interfaces.size == 1

    // Copied into a local so the when branches below can smart-cast it. The Loading branch draws
    // PosFullLoading in addition to the column, while Idle and Success add nothing.
    val updateMainNetwork = state.updateMainNetwork
    // The error toast is keyed on the error state, so it is shown once when the state becomes
    // Error rather than each time the screen recomposes.
    when (updateMainNetwork) {
        is MainNetworkViewState.Idle, is MainNetworkViewState.Success -> {}
        is MainNetworkViewState.Loading -> PosFullLoading()
        is MainNetworkViewState.Error -> LaunchedEffect(updateMainNetwork) {
            context.toast((state.updateMainNetwork as MainNetworkViewState.Error).error)
        }
    }


    // The horizontal padding is twice the xxxlarge spacing, so the sides get double the inset of
    // the top and bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing + ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.xxxlargeSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // weight with fill = false lets this header block take only the height its text needs, up
        // to its share of the space. Any overflow scrolls here, which keeps the grid and the
        // buttons on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing)
        ) {
            ParrotH1Text(
                text = stringResource(R.string.title_select_network_interface),
                style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
            ) {
                ParrotH4Text(
                    text = stringResource(R.string.title_sel_main_network_msg), modifier = Modifier.fillMaxWidth(),
                    color = DarkGray
                    )
                ParrotH4Text(
                    text = stringResource(id = R.string.available_interfaces_lbl), modifier = Modifier.fillMaxWidth(),
                    style = ParrotTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
                    color = DarkGray)
            }
            // The messages depend on the interface count: zero shows "no interfaces found", one
            // shows nothing, and two or more show the multiple-interfaces warning.
            if (interfaces.isEmpty()) {
                PosCustomMessage(
                    description = stringResource(id = R.string.no_interfaces_found),
                    iconRes = R.drawable.ic_warning_24,
                    borderColor = Red,
                    backgroundColor = LightRed,
                    textColor = DarkGray,
                    shape = ParrotTheme.shapes.small
                    )
            } else if (hasEnoughInterfaces) {
                PosCustomMessage(
                    description = stringResource(id = R.string.multiple_interfaces_found),
                    iconRes = R.drawable.ic_warning_24,
                    borderColor = Red,
                    backgroundColor = LightRed,
                    textColor = DarkGray,
                    shape = ParrotTheme.shapes.small
                )
            }
        }
        // The grid takes a full weight share of the leftover height, alongside the header block,
        // while the button row below keeps its natural height.
        MainNetworkGrid(
            interfaces = interfaces,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )

        // navigationBarsPadding keeps the buttons above the system navigation bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            // Opens the system Wi-Fi settings screen. Nothing here reacts when the user returns,
            // so any change in interfaces only appears when the caller passes a new interfaces
            // list.
            OutlinedButton(
                onClick = {
                    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                },
                modifier = Modifier.weight(1f),
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            ) {
                Text(stringResource(R.string.go_to_wifi_settings), color = Color.Black)
            }
            // Passes the first interface. The button is enabled only when there is exactly one, so
            // that is the only candidate, and firstOrNull simply skips the call on an empty list.
            Button(
                onClick = {
                    interfaces.firstOrNull()?.let { onSelect(it) }
                },
                modifier = Modifier.weight(1f),
                enabled = state.updateMainNetwork != MainNetworkViewState.Loading && canProceed,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = GrayInactive,
                    disabledContentColor = Color.White
                )
            ) {
                Text(stringResource(R.string.button_continue))
            }
        }
    }
}

/**
 * Renders only an empty Surface inside POSThemeV2 with an expanded width class;
 * MainNetworkSelectContent itself is not called here.
 */
@Preview(showBackground = true)
@Composable
fun MainNetworkSelectContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Expanded) {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
        }
    }
}
