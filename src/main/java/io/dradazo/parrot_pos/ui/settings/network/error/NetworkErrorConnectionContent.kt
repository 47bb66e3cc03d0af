/*
 * Shows a scrollable, centred no-internet screen: a decorative icon, three levels of text, then
 * two stacked buttons. The first button forwards to the caller's onClick, which defaults to doing
 * nothing, so what a retry does is decided by the caller. The second button calls openWifiSettings
 * on the composition's Context. Beyond the remembered scroll position no state is kept here, and
 * the preview renders the screen inside POSThemeV2.
 */
package io.dradazo.parrot_pos.ui.settings.network.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.arch.ext.openWifiSettings
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun NetworkErrorConnectionContent(
    onClick: () -> Unit = {},
) {
    // Read from the composition so the Wi-Fi button below can bind openWifiSettings to this
    // Context as a method reference.
    val context = LocalContext.current

    // verticalScroll keeps everything reachable when large font scales, such as the 2f preview,
    // push the content past the screen height; horizontal padding is twice xxxlargeSpacing.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing.plus(ParrotTheme.dimens.xxxlargeSpacing), vertical = ParrotTheme.dimens.xxxlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.wifi_off),
            contentDescription = null
        )
        ParrotH1Text(text = stringResource(R.string.there_s_no_internet))
        ParrotH3Text(text = stringResource(R.string.must_have_connection_to_the_internet))
        ParrotH4Text(text = stringResource(R.string.without_this_you_will_not_be_able_to))
        // The scrolling parent gives this column an unbounded height; IntrinsicSize.Max fixes it
        // to the children's maximum intrinsic height, which gives fillMaxHeight on the buttons a
        // bounded height to fill.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(vertical = ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Calls onClick directly, so with the default lambda a tap does nothing.
            Button(
                modifier = Modifier.fillMaxHeight(),
                onClick = onClick,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.elevatedButtonColors(
                    containerColor = Color.Black,
                ),
            ) {
                ParrotH3Text(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.padding(vertical = ParrotTheme.dimens.mediumSpacing)
                )
            }

            // Unlike the button above, this one does not go through onClick, so callers cannot
            // replace its action.
            ElevatedButton(
                modifier = Modifier.fillMaxHeight(),
                onClick = context::openWifiSettings,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.elevatedButtonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = GrayInactive,
                    disabledContentColor = Color.Black,
                ),
            ) {
                ParrotH3Text(
                    text = stringResource(R.string.go_to_wifi_settings),
                    modifier = Modifier.padding(vertical = ParrotTheme.dimens.mediumSpacing)
                )
            }
        }
    }
}


/**
 * Two previews: the device profile at fontScale 1.3 with a background, and a 411dp-wide portrait
 * phone at fontScale 2 without one.
 */
@Preview(device = "id:pos-device-768", fontScale = 1.3f, showBackground = true)
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=480", fontScale = 2f,
    showBackground = false
)
@Composable
fun NetworkErrorConnectionContentPreview() {
    // Uses a Medium width class and the default no-op onClick.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        NetworkErrorConnectionContent()
    }
}
