package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.arch.ext.openWifiSettings
import io.dradazo.parrot_pos.ui.diagnostic.card.DiagnosticCardDialog
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Compose host for the network alert banner and the main connectivity banner.
 *
 * Both banners are driven here from separate ViewModels:
 *  - [NetworkAlertBannerViewModel] for the network alert state
 *  - [MainConnectivityBannerViewModel] for the connectivity banner state
 *
 * The [DiagnosticCardDialog] is shown when the network alert's details action is used.
 */
@Composable
fun NetworkAlertBannerHost(
    theme: WindowWidthSizeClass,
    networkAlertViewModel: NetworkAlertBannerViewModel = hiltViewModel(),
    connectivityViewModel: MainConnectivityBannerViewModel = hiltViewModel(),
) {
    val networkAlertState by
        networkAlertViewModel.networkAlertState.collectAsStateWithLifecycle()
    val connectivityState by
        connectivityViewModel.bannerState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Dialog visibility is local UI state, so it resets when the host leaves composition.
    var showDiagnosticCard by remember { mutableStateOf(false) }

    POSThemeV2(theme) {
        // The alert banner is emitted before the connectivity banner, so it is placed first in
        // whatever layout the theme provides.
        MainPOSNetworkAlertBanner(
            state = networkAlertState,
            actions = MainPOSNetworkAlertActions(
                onDiagnose = { showDiagnosticCard = true },
                onIgnore = networkAlertViewModel::onIgnoreNetworkAlert,
            ),
        )

        MainConnectivityBanner(
            state = connectivityState,
            onClick = { context.openWifiSettings() },
        )

        // The dialog closes itself through onDismiss; nothing else resets this flag.
        if (showDiagnosticCard) {
            DiagnosticCardDialog(
                onDismiss = { showDiagnosticCard = false },
            )
        }
    }
}
