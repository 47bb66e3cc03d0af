/*
 * Builds the main network setup screen from a view model's state and routes the user's choices
 * back to it. MainNetworkScreen collects the state, starts and stops the view model's monitor with
 * the lifecycle, and hands everything to MainNetworkContent. That function first checks the main
 * network result, then the current networks result, and shows a loading or error view until both
 * have succeeded. MainNetworkHostContent then picks one of three layouts: an Ethernet-only notice,
 * a picker when no main network is stored, or the configuration view that compares the stored main
 * network with the current connections.
 */
package io.dradazo.parrot_pos.ui.settings.network

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dradazo.compose.components.OnLifecycleActions
import io.dradazo.compose.components.OnLifecycleEvents
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.LightRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.Red
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.R.string
import io.dradazo.parrot_pos.ui.network.MainNetworkItem
import io.dradazo.parrot_pos.ui.settings.network.error.NetworkErrorConnectionContent
import io.dradazo.parrot_pos.ui.settings.network.ethernet.EthernetConnectionContent
import io.dradazo.parrot_pos.ui.theme.PosCustomMessage
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotInfoComponent
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosIconText
import io.dradazo.parrot_pos.ui.theme.components.PosLoading

/**
 * Configuration layout used once both results have succeeded. A header and three hint cards sit
 * above a two-column row, with the stored main network on the left and the current connections on
 * the right. It reads `sameNetwork` and `hasAtLeastTwoConnected` from state to decide which
 * warning and which right-hand column to show.
 */
@Composable
private fun ConfigureMainNetworkContent(
    state: MainNetworkState,
    onSelect: (NetworkStatus) -> Unit = {},
) {

    Column(
        modifier = Modifier.padding(
            horizontal = ParrotTheme.dimens.xxxlargeSpacing,
            vertical = ParrotTheme.dimens.xxlargeSpacing,
        ),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        ParrotH3Text(text = stringResource(string.title_find_main_network))

        ParrotSubtitle1Text(
            text = stringResource(string.subtitle_find_main_network)
        )


        // Each card has weight 1f, so the three hints split the row width into equal thirds.
        Row(
            modifier = Modifier.padding(vertical = ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.spacedBy(
                space = ParrotTheme.dimens.xxlargeSpacing,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top
        ) {

            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = string.title_find_main_network_option_1,
                subtitleRes = string.text_find_main_network_option_1,
                iconRes = R.drawable.wifi_check
            )

            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = string.title_find_main_network_option_2,
                subtitleRes = string.text_find_main_network_option_2,
                iconRes = R.drawable.ph_gear_line
            )

            ParrotInfoComponent(
                modifier = Modifier.weight(1f),
                titleRes = string.title_find_main_network_option_3,
                subtitleRes = string.text_find_main_network_option_3,
                iconRes = R.drawable.ethernet_check
            )
        }


        // The multiple-connections warning takes precedence: when it shows, the mismatch warning
        // below is skipped even if `sameNetwork` is false. A null `sameNetwork` means neither
        // warning appears.
        if (state.hasAtLeastTwoConnected) {
            PosCustomMessage(
                description = stringResource(string.error_multiple_connections),
                iconRes = R.drawable.error_circle,
                borderColor = Red,
                backgroundColor = LightRed,
                textColor = DarkGray,
                shape = ParrotTheme.shapes.small
            )
        } else if (state.sameNetwork != null && !state.sameNetwork!!) {
            // The main network name is formatted into the string resource, so the user sees which
            // network is expected.
            PosCustomMessage(
                description = stringResource(string.error_valid_main_network, state.mainNetworkName),
                iconRes = R.drawable.error_circle,
                borderColor = Red,
                backgroundColor = LightRed,
                textColor = DarkGray,
                shape = ParrotTheme.shapes.small
            )
        }

        // Both children take weight 1f, so the left column always keeps half the width whether the
        // right side holds content or a Spacer.
        Row(
            modifier = Modifier.padding(
                top = ParrotTheme.dimens.largeSpacing,
                start = 0.dp, bottom = 0.dp, end = 0.dp
            )
        ) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                PosIconText(
                    textRes = string.find_largest_battery_get_main_network,
                    iconRes = R.drawable.pin
                )


                // Idle and Error fall into the empty else branch and draw nothing in the left
                // column. The parent only reaches this screen after a Success, so the Loading
                // branch covers a later reload.
                when (state.mainNetwork) {
                    MainNetworkViewState.Loading -> {
                        PosLoading(
                            modifier = Modifier
                                .padding(ParrotTheme.dimens.largeSpacing)
                                .align(Alignment.CenterHorizontally),
                        )
                    }

                    is MainNetworkViewState.Success -> {
                        // The item is only drawn once the comparison result is known, because
                        // MainNetworkItem receives `sameNetwork` to mark a match or mismatch.
                        if (state.mainNetwork.data != null && state.sameNetwork != null) {
                            MainNetworkItem(
                                item = state.mainNetwork.data,
                                sameNetwork = state.sameNetwork
                            )

                        }

                    }

                    else -> {}
                }
            }

            if (state.sameNetwork != null) {
                // This reduces to "not the same network, or more than one connection". For
                // example, sameNetwork=true with one connection falls through to the Spacer, while
                // sameNetwork=true with two connections shows the current networks so the user can
                // resolve the conflict.
                if (!state.sameNetwork || (state.sameNetwork && state.hasAtLeastTwoConnected)) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {

                        ParrotH5Text(
                            text = stringResource(string.text_current_network)
                        )

                        // Unlike the left column, every state is listed here. Idle and Error still
                        // leave the heading visible with nothing below it.
                        when (state.currentNetworks) {
                            MainNetworkViewState.Idle -> Unit

                            is MainNetworkViewState.Error -> Unit

                            MainNetworkViewState.Loading -> {
                                PosLoading(
                                    modifier = Modifier
                                        .padding(ParrotTheme.dimens.largeSpacing)
                                        .align(Alignment.CenterHorizontally),
                                )
                            }

                            is MainNetworkViewState.Success -> {
                                if (state.currentNetworks.data != null) {
                                    CurrentNetworkContent(
                                        networks = state.currentNetworks.data,
                                        onSelect = onSelect
                                    )
                                }
                            }
                        }

                    }
                } else {
                    // Keeps the right half of the row empty
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                }
            } else {
                // With no comparison result yet, the right half stays empty, just as in the
                // matching case.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            }

        }

    }
}

/**
 * Emits a list and two buttons as siblings with no container of their own, so they stack inside
 * the caller's Column using its medium spacing.
 */
@Composable
private fun CurrentNetworkContent(
    networks: List<NetworkStatus>,
    onSelect: (NetworkStatus) -> Unit = {},
) {
    // Read during composition so the click lambda below can start the system settings activity.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        // Items are drawn without `sameNetwork`, so no match or mismatch marker is shown for
        // current connections.
        networks.forEach {
            MainNetworkItem(item = it)
        }
    }


    // Only a single active connection can be adopted, so the button is enabled only when the list
    // has exactly one entry; with zero or several it stays disabled. `firstOrNull` then yields
    // that one entry for `onSelect`.
    OutlinedButton(
        enabled = networks.size == 1,
        onClick = {
            networks.firstOrNull()?.let { onSelect(it) }
        },
        shape = ParrotTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Unspecified,
            disabledContainerColor = Color.Unspecified
        )
    ) {

        // The text colour mirrors the enabled condition above, because the button's own colours
        // leave content colour unspecified.
        val color = if (networks.size == 1) Color.Black else {
            GrayInactive
        }
        ParrotH3Text(
            modifier = Modifier.padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.normalSpacing
            ),
            text = stringResource(string.button_use_current_network),
            color = color,
        )

    }

    // Always enabled; it opens the platform Wi-Fi settings so the user can switch networks outside
    // the app.
    Button(
        shape = ParrotTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Black,
            contentColor = Color.Unspecified,
            disabledContainerColor = GrayInactive,
            disabledContentColor = Color.Unspecified
        ),
        onClick = {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        },
    ) {

        PosIconText(
            textRes = string.button_change_current_network,
            iconRes = R.drawable.setting_3
        )
    }
}


/**
 * Gates the screen on two sequential results. Idle shows nothing, Loading shows a spinner, and
 * Error shows a retry view. The current networks result is only inspected after the main network
 * result is a Success.
 */
@Composable
private fun MainNetworkContent(
    state: MainNetworkState,
    onMainNetworkChanged: (updateLan: Boolean) -> Unit = {},
    onSelect: (NetworkStatus) -> Unit = {},
    onSave: (network: NetworkStatus) -> Unit = {},
    onRetry: () -> Unit = {},
) {

    when (state.mainNetwork) {

        is MainNetworkViewState.Idle -> Unit
        is MainNetworkViewState.Loading -> {
            PosLoading()
        }

        is MainNetworkViewState.Error -> {
            // Retry after a main network failure calls `onMainNetworkChanged` with true; a failure
            // of the current networks below passes false.
            NetworkErrorConnectionContent(
                onClick = {
                    onMainNetworkChanged(true)
                },
            )
        }

        is MainNetworkViewState.Success -> {
            when (state.currentNetworks) {
                is MainNetworkViewState.Idle -> Unit
                is MainNetworkViewState.Loading -> {
                    PosLoading()
                }

                is MainNetworkViewState.Error -> {
                    NetworkErrorConnectionContent(
                        onClick = {
                            onMainNetworkChanged(false)
                        },
                    )
                }

                is MainNetworkViewState.Success -> {
                    // Both states are Success at this point, which is what makes the casts in
                    // MainNetworkHostContent hold.
                    MainNetworkHostContent(
                        state = state,
                        onSelect = onSelect,
                        onSave = onSave,
                        onRetry = onRetry
                    )
                }
            }
        }

    }
}

/**
 * Renders the content in the V2 theme at Expanded width with all callbacks left as no-ops, so any
 * MainNetworkState can be displayed without a view model.
 */
@Composable
fun MainNetworkContentPreview(state: MainNetworkState) {

    POSThemeV2(
        WindowWidthSizeClass.Expanded
    ) {
        MainNetworkContent(
            state = state
        )
    }
}

/**
 * Must only be called when both `mainNetwork` and `currentNetworks` are Success; otherwise the
 * casts below throw ClassCastException.
 */
@Composable
private fun MainNetworkHostContent(
    state: MainNetworkState,
    onSelect: (NetworkStatus) -> Unit = {},
    onSave: (network: NetworkStatus) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    val mainNetwork = (state.mainNetwork as MainNetworkViewState.Success).data
    val currentNetwork = (state.currentNetworks as MainNetworkViewState.Success).data
    val onlyEthernet = state.isOnlyEthernetConnected


    // The Ethernet check runs first and overrides both other layouts, whatever the network data
    // holds.
    if (onlyEthernet) {
        EthernetConnectionContent(
            onClick = onRetry
        )
    } else if (mainNetwork == null && currentNetwork != null) {
        // When nothing is stored yet but connections are known, a choice here is routed to
        // `onSave` rather than `onSelect`, so it goes to the view model's `saveMainNetwork`.
        MainNetworkSelectContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            interfaces = currentNetwork,
            onSelect = onSave
        )
    } else {
        // Covers a stored main network, and also the case where both values are null.
        ConfigureMainNetworkContent(
            state = state,
            onSelect = onSelect,
        )
    }
}

/**
 * Entry point that wires the view model into the content. The caller's `onSelect` is only reached
 * through the "use current network" button, and `onRetry` only through the Ethernet view.
 */
@Composable
fun MainNetworkScreen(
    viewModel: MainNetworkViewModel,
    onSelect: (NetworkStatus) -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // Collecting as Compose state recomposes the whole screen on every state emission.
    val state by viewModel.state.collectAsState()

    // The monitor runs only between start and stop, so it halts while the screen is in the
    // background and resumes when it returns.
    OnLifecycleEvents(
        OnLifecycleActions(
            onStart = viewModel::initMonitor,
            onStop = viewModel::stopMonitor
        )
    )

    // `getMainNetwork` receives the Boolean chosen by the error view that was tapped: true after a
    // main network failure, false after a current networks failure.
    MainNetworkContent(
        onMainNetworkChanged = viewModel::getMainNetwork,
        state = state,
        onSelect = onSelect,
        onSave = viewModel::saveMainNetwork,
        onRetry = onRetry
    )
}
