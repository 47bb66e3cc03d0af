/*
 * Lays out the diagnostics page: a header, a tab row, and one of four sub-screens chosen by a tab
 * index held in local composable state. DiagnosticScreen is the entry point used by the fragment
 * and only forwards the history callback. That callback reaches the printer tab alone.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.diagnostic.devices.DevicesNetworkScreen
import io.dradazo.parrot_pos.ui.diagnostic.network.NetworkMonitorScreen
import io.dradazo.parrot_pos.ui.diagnostic.printers.PrinterDiagnosticScreen
import io.dradazo.parrot_pos.ui.diagnostic.system.SystemStatusScreen
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun DiagnosticContent(onHistoryClick: () -> Unit = {}) {
    // Main Container
    Column(
        modifier = Modifier
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kept with remember, so it survives recomposition but not recreation of the composition;
        // the page then starts again on index 0.
        var selectedTabIndex by remember { mutableIntStateOf(0) }

        // Header
        ParrotH2Text(text = stringResource(id = R.string.title_connectivity_diagnostics))
        ParrotSubtitle1Text(text = stringResource(id = R.string.msg_system_health_network_summary))

        // Adds a gap beyond the spacedBy spacing between the subtitle and the tabs.
        Spacer(modifier = Modifier.padding(top = ParrotTheme.dimens.largeSpacing))

        // Navigation Tabs
        DiagnosticTabs(
            selectedTabIndex = selectedTabIndex,
            onTabSelected = { selectedTabIndex = it }
        )

        // Content Switcher
        when (selectedTabIndex) {
            // Index-to-screen mapping: 0 network, 1 printers, 2 system, 3 devices; any other value
            // shows nothing under the tabs.
            0 -> NetworkMonitorScreen()
            // Only the printer tab gets the history callback.
            1 -> PrinterDiagnosticScreen(
                onHistoryClick = onHistoryClick
            )
            2 -> SystemStatusScreen()
            3 -> DevicesNetworkScreen()
        }
    }
}

@Composable
fun DiagnosticContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Uses the default no-op history callback, so the history action does nothing in this
        // preview.
        DiagnosticContent()
    }
}

@Composable
fun DiagnosticScreen(
    onHistoryClick: () -> Unit
) {
    // Thin wrapper whose callback has no default, so callers such as the fragment must supply
    // navigation.
    DiagnosticContent(onHistoryClick = onHistoryClick)
}
