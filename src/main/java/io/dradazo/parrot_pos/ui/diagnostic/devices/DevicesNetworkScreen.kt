/*
 * Shows the network-device diagnostic as one of three views picked from a sealed view state: a
 * full-size loading indicator, an error component, or, on success, a rescan button above a
 * three-column grid of devices. The screen entry point gets its view model from Hilt, collects its
 * device state and requests devices once when first composed. Pressing the button runs the same
 * request again, and results reach the grid only through the collected state. The preview wrapper
 * draws the content inside the POS theme with no click handler.
 */
package io.dradazo.parrot_pos.ui.diagnostic.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticEmptyComponent
import io.dradazo.parrot_pos.ui.diagnostic.DiagnosticErrorComponent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Stateless: it only draws the given state and reports button taps through onClick, which does
 * nothing by default.
 */
@Composable
fun DevicesNetworkContent(
    state: DevicesNetworkViewState,
    onClick: () -> Unit = {},
) {
    when (state) {
        is DevicesNetworkViewState.Loading -> {
            // Loading state
            PosLoading(
                modifier = Modifier.fillMaxSize()
            )
        }

        is DevicesNetworkViewState.Success -> {
            val networkDevices = state.networkDevices
            // A success with zero devices shows the empty component instead, so the rescan button
            // does not appear in that case.
            if (networkDevices.isEmpty()) {
                DiagnosticEmptyComponent()
            } else {

                Column(
                    modifier = Modifier.padding(vertical = ParrotTheme.dimens.largeSpacing),
                    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing)
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Button to scan the network again
                        PosFilledButton(
                            icon = painterResource(id = R.drawable.ic_plus_full),
                            text = stringResource(id = R.string.scan_network),
                            onClick = onClick,
                            shape = ParrotTheme.shapes.small,
                        )
                    }
                    // With Fixed(3), seven devices lay out as rows of 3, 3 and 1, whatever the
                    // screen width.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
                    ) {
                        items(networkDevices) { device ->
                            DevicesNetworkItem(
                                networkDevice = device
                            )
                        }
                    }
                }
            }
        }

        is DevicesNetworkViewState.Error -> {

            DiagnosticErrorComponent(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun DevicesNetworkContentPreview(
    state: DevicesNetworkViewState,
) {
    // The width class is fixed at Medium rather than measured from a real window.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        DevicesNetworkContent(
            state = state,
        )
    }
}

@Composable
fun DevicesNetworkScreen(
    model: DevicesNetworkViewModel = hiltViewModel(),
) {
    // The delegate recomposes the screen each time the view model publishes a new state.
    val networkDevices by model.networkDevices.collectAsState()
    // Keyed on Unit, the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getNetworkDevices()
    }
    // The rescan button calls the same fetch as the initial effect.
    DevicesNetworkContent(
        state = networkDevices,
        onClick = {
            model.getNetworkDevices()
        },
    )

}
