package io.dradazo.parrot_pos.ui.main_pos.alerts

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.AlertBanner
import S.b_2
import o0.s0_2

@Composable
fun MainConnectivityBanner(
    state: MainConnectivityBannerState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Nothing is shown when the state has no message
    val messageResId = state.messageRes() ?: return

    // Title varies with the state while the description, icon and colours are the same for every
    // non-None state.
    AlertBanner(
        modifier = modifier,
        title = stringResource(messageResId),
        description = stringResource(R.string.there_is_no_client_conn_alert),
        actionIcon = R.drawable.ineed_help,
        backgroundColor = s0_2.b.k(),
        headerColor = s0_2.b.k(),
        actionIconTint = parrotRed,
        onClickListener = onClick
    )
}

@Preview(showBackground = true)
@Composable
private fun MainConnectivityBannerPreview(
    @PreviewParameter(MainConnectivityBannerParameterProvider::class)
    state: MainConnectivityBannerState
) {
    POSThemeV2(b_2.b.g()) {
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
