/*
 * Shows the device's network interfaces on a diagnostics screen. NetworkMonitorScreen reads the
 * interface list from its view model, starts monitoring once, and shows either a placeholder or
 * NetworkMonitorContent. NetworkMonitorContent draws an optional warning banner above a grid of
 * NetworkMonitorItem cells. The view model stops the monitor when it is cleared, so the screen
 * never stops it.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.darkGray
import io.dradazo.compose.theme.lightRed
import io.dradazo.compose.theme.red
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticEmptyComponent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.tooling.preview.Preview

/**
 * Lists the network interfaces of the device in a three-column grid.
 *
 * A warning message is shown above the grid when more than one interface is connected.
 *
 * @param interfaces the network interfaces to display
 */
@Composable
fun NetworkMonitorContent(
    interfaces: List<NetworkStatus>,
) {


    Column(
        modifier = Modifier.padding(vertical = ParrotTheme.dimens.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only connected entries are counted. For example, two connected and one disconnected
        // gives 2, which shows the banner. One or zero connected shows nothing.
        if (interfaces.count { it.isConnected } > 1) {
            PosCustomMessage(
                description = stringResource(R.string.network_warning_opened_connections),
                iconRes = R.drawable.ic_bootstrap_warning,
                backgroundColor = red,
                textColor = lightRed,
                borderColor = darkGray,
                shape = ParrotTheme.shapes.small
            )
        }
        // Items fill each row of three from left to right, so five interfaces give one row of
        // three and one row of two.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
        ) {
            items(interfaces) { status ->
                NetworkMonitorItem(status)
            }
        }

    }
}

@Preview
@Composable
fun NetworkMonitorContentPreview(interfaces: List<NetworkStatus>) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        NetworkMonitorContent(interfaces)
    }
}



@Composable
fun NetworkMonitorScreen(
    model: NetworkMonitorViewModel = hiltViewModel()
) {

    // The view model's StateFlow always holds a value, so this starts with the current list and
    // recomposes on each new emission.
    val networkInterfaces by model.networkInterfaces.collectAsState()

    // The Unit key runs the effect only on first composition, so recompositions do not restart the
    // monitor or log the analytics event again.
    LaunchedEffect(Unit) {
        model.initMonitor()
    }
    // An empty list shows the placeholder and returns early, so the grid and the warning are never
    // drawn with no items.
    if (networkInterfaces.isEmpty()) {
        DiagnosticEmptyComponent()
        return
    }
   NetworkMonitorContent(interfaces = networkInterfaces)
}
