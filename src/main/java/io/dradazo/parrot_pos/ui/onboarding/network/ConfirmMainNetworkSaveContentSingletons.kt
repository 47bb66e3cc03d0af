/*
 * Holds five composable lambdas as properties of one object, so each lambda instance is created
 * once when the object initializes. The first four are RowScope extensions that can only run
 * inside a Row, and each draws a padded H3 heading from a string resource. lambda2 and lambda4
 * also set whiteSmoke colour and a one-line limit, while lambda1 and lambda3 leave colour and line
 * count to ParrotH3Text's defaults. The fifth is not row-scoped and renders
 * ConfirmMainNetworkSaveContent with sample data.
 */
package io.dradazo.parrot_pos.ui.onboarding.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

object ConfirmMainNetworkSaveContentSingletons {
    /**
     * Shows the network_saved text with the default colour. Padding is xxxlargeSpacing
     * horizontally and normalSpacing vertically, taken from ParrotTheme.dimens like every heading
     * here.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.network_saved),
        )
    }

    /**
     * lambda2 and lambda3 show the same setup_device_network string and differ only in colour and
     * line limit, so editing that string changes both.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.setup_device_network),
            color = whiteSmoke,
            maxLines = 1,
        )
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.setup_device_network),
        )
    }

    /**
     * Same styling as lambda2, with whiteSmoke and maxLines = 1, but shows the onboarding_network
     * string.
     */
    internal val lambda4: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            modifier = Modifier.padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing, vertical = ParrotTheme.dimens.normalSpacing),
            text = stringResource(R.string.onboarding_network),
            color = whiteSmoke,
            maxLines = 1,
        )
    }

    // Sample content: the same Wi-Fi network status listed twice
    internal val lambda5: @Composable () -> Unit = {
        ConfirmMainNetworkSaveContent(
            Modifier.fillMaxSize(),
            NetworkStatus(NetworkConnectionType.WIFI).let { listOf(it, it) },
        )
    }
}
