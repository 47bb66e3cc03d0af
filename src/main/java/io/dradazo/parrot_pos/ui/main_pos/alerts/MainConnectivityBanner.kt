/*
 * Draws the main POS connectivity alert as a red-on-white banner, or nothing at all for a state
 * without a message. messageRes chooses the title string from the state, while the alert text and
 * icon stay fixed. A preview renders each message-bearing state from the parameter provider inside
 * the V2 theme.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner

@Composable
fun MainConnectivityBanner(
    state: MainConnectivityBannerState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Nothing is shown when the state has no message
    val messageResId = state.messageRes() ?: return

    // Only the title is clickable and forwards to onClick, which does nothing by default.
    AlertBanner(
        modifier = modifier,
        title = stringResource(messageResId),
        alertText = stringResource(R.string.there_is_no_client_conn_alert),
        iconRes = R.drawable.ineed_help,
        backgroundColor = Color.White,
        titleColor = parrotRed,
        textColor = parrotRed,
        onTitleClick = onClick
    )
}

/**
 * Rendered once per value from the provider, so None never gets a preview.
 */
@Preview(showBackground = true)
@Composable
private fun MainConnectivityBannerPreview(
    @PreviewParameter(MainConnectivityBannerParameterProvider::class)
    state: MainConnectivityBannerState
) {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MainConnectivityBanner(state)
    }
}

@StringRes
fun MainConnectivityBannerState.messageRes(): Int? = when (this) {
    MainConnectivityBannerState.NoLocalNetwork ->
        R.string.main_connectivity_banner_no_network
    MainConnectivityBannerState.OffSubnetFromFleet ->
        R.string.main_connectivity_banner_off_subnet
    MainConnectivityBannerState.None -> null
}
