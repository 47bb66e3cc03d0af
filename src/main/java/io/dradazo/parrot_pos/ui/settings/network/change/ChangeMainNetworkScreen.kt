/*
 * Shows the screen for changing the main network. A stateful wrapper collects the view model's
 * state and passes its saved main network settings, plus back and save callbacks, to a stateless
 * content composable. The content shows headings, one network item built from those settings, and
 * a back/save button row. Save calls the view model's handler without arguments, so nothing typed
 * on this screen reaches it. A preview renders the content with default arguments inside the POS
 * theme.
 */
package io.dradazo.parrot_pos.ui.settings.network.change


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.network.MainNetworkItem
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

@Composable
fun ChangeMainNetworkScreen(
    viewModel: ChangeMainNetworkViewModel,
    onBack: () -> Unit = {}
) {
    // collectAsState recomposes whenever the view model's state flow emits. Only
    // mainNetworkSettings is read, so changes to saveMainNetwork recompose the screen but change
    // nothing visible here.
    val state by viewModel.state.collectAsState()
    ChangeMainNetworkContent(
        mainNetworkSettings = state.mainNetworkSettings,
        onBack = onBack,
        onSave = viewModel::onSaveMainNetwork
    )
}


/**
 * Every parameter has a default, so the content can render without a view model, as the preview
 * does. Null settings produce the Wi-Fi fallback item with no name.
 */
@Composable
fun ChangeMainNetworkContent(
    mainNetworkSettings: MainNetworkSettings? = null,
    onBack: () -> Unit = {},
    onSave: () -> Unit = {}
) {


    // Children are spaced by mediumSpacing and centered on both axes. The Spacer below adds
    // xxlargeSpacing on top of that gap before the network item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = ParrotTheme.dimens.mediumSpacing,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ParrotH1Text(
            text = stringResource(R.string.id_network_settings)
        )

        ParrotH3Text(
            text = stringResource(R.string.id_network_settings_description)
        )

        ParrotH4Text(
            text = stringResource(R.string.id_network_settings_instruction)
        )

        Spacer(
            modifier = Modifier.height(
                ParrotTheme.dimens.xxlargeSpacing
            )
        )

        // Without saved settings the item falls back to a Wi-Fi entry
        MainNetworkItem(
            item = NetworkStatus(
                mainNetworkSettings?.type ?: NetworkConnectionType.WIFI,
                mainNetworkSettings?.name,
                true
            )
        )

        // The row wraps its two buttons and is centered by the column's horizontal alignment. Its
        // top padding adds to the column spacing above the buttons.
        Row(
            modifier = Modifier
                .padding(
                    top = ParrotTheme.dimens.xxlargeSpacing
                ),
            horizontalArrangement = Arrangement.spacedBy(
                ParrotTheme.dimens.largeSpacing
            )
        ) {


            // Uses filled-button colors with a white container instead of the outlined defaults.
            OutlinedButton(
                onClick = onBack,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White
                )
            ) {
                Text(text = stringResource(R.string.id_back))
            }

            // enabled is left at its default, so the grayInactive disabled colors do not appear on
            // this screen.
            Button(
                onClick = onSave,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = grayInactive,
                    disabledContentColor = Color.White
                )
            ) {
                Text(text = stringResource(R.string.id_save))
            }

        }

    }

}


@Preview
@Composable
fun ChangeMainNetworkContentPreview() {

    // Renders the content with null settings, so the preview shows the Wi-Fi fallback item.
    POSThemeV2(WindowWidthSizeClass.Medium) {

        ChangeMainNetworkContent()

    }

}
