/*
 * Shows a scrollable, centred screen saying the Ethernet cable is disconnected, with an icon sized
 * from the screen width, four lines of text and one button. The button's only action is the
 * caller-supplied onClick, which defaults to a no-op, so what it does is decided entirely by the
 * caller. The preview renders the screen inside POSThemeV2 on two device setups.
 */
package io.dradazo.parrot_pos.ui.settings.network.ethernet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun EthernetConnectionContent(
    onClick: () -> Unit = {},
) {
    // Taken from the current Configuration in dp, so the image below scales with the device width
    // rather than with its parent's constraints.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Scrolls vertically so the text and button stay reachable at large font scales; horizontal
    // padding is twice xxxlargeSpacing, and children are xlargeSpacing apart.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = ParrotTheme.dimens.xxxlargeSpacing.plus(ParrotTheme.dimens.xxxlargeSpacing),
                vertical = ParrotTheme.dimens.xxxlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Square image at 18% of the screen width: on the 411dp preview that is 411 × 0.18 ≈ 74dp
        // per side.
        Image(
            modifier = Modifier.size(screenWidth * .18f),
            painter = painterResource(R.drawable.connection_network),
            contentDescription = null
        )
        ParrotH1Text(text = stringResource(R.string.ethernet_cable_disconnect))
        ParrotH3Text(text = stringResource(R.string.for_a_more_stable_connection))
        ParrotH4Text(text = stringResource(R.string.please_plug_the_ethernet_cable_in_to_continue))
        ParrotH4Text(text = stringResource(R.string.without_this_you_will_not_be_able_to))
        // This vertical padding adds to the column's xlargeSpacing gap, so the button sits further
        // from the text than the text lines sit from each other.
        ElevatedButton(
            modifier = Modifier
                .padding(vertical = ParrotTheme.dimens.xlargeSpacing),
            onClick = onClick,
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.elevatedButtonColors(
                containerColor = Color.White,
                contentColor = Color.Black,
                disabledContainerColor = GrayInactive,
                disabledContentColor = Color.Black,
            ),
        ) {
            // The Black text colour set here matches the button's Black contentColor for
            // this label.
            ParrotH3Text(
                text = stringResource(R.string.go_to_wifi_settings),
                modifier = Modifier.padding(
                    horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                    vertical = ParrotTheme.dimens.normalSpacing
                ),
                color = Color.Black
            )
        }
    }
}

/**
 * One preview uses the device profile at fontScale 1.3; the other uses a 411dp portrait phone at
 * fontScale 2, which exercises scrolling.
 */
@Preview(device = "id:pos-device-768", fontScale = 1.3f, showBackground = true)
@Preview(
    device = "spec:width=411dp,height=891dp,orientation=portrait,dpi=480",
    fontScale = 2f,
    showBackground = false
)
@Composable
fun EthernetConnectionContentPreview() {
    // Uses a Medium width class and the default onClick, so the button does nothing in preview.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        EthernetConnectionContent()
    }
}
