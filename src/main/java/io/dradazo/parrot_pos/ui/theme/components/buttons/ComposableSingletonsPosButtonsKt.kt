/*
 * Lays out the shared POS buttons in one centered, full-width column: outlined and filled buttons,
 * each plain, disabled, with an icon, and disabled with an icon, then a refresh button. All click
 * handlers are empty, so this content only renders the button states and triggers no action.
 */
package io.dradazo.parrot_pos.ui.theme.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

internal object ComposableSingletonsPosButtonsKt {

    /**
     * Must run inside a composition, because painterResource and the button composables read the
     * current composition.
     */
    internal val lambda1: @Composable () -> Unit = {
        val modifier = Modifier
            .fillMaxWidth()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PosOutlinedButton(
                texto = "Caja",
                onClick = {},
            )

            PosOutlinedButton(
                texto = "Caja",
                onClick = {},
                enabled = false,
            )

            // All four icon buttons pass the same drawable id, so changing the icon means editing
            // each of those calls.
            PosOutlinedButton(
                texto = "Caja",
                onClick = {},
                // drawable resource id
                icon = painterResource(2131231206),
            )

            PosOutlinedButton(
                texto = "Caja",
                onClick = {},
                enabled = false,
                icon = painterResource(2131231206),
            )

            PosFilledButton(
                texto = "Caja",
                onClick = {},
            )

            PosFilledButton(
                texto = "Caja",
                onClick = {},
                enabled = false,
            )

            PosFilledButton(
                texto = "Caja",
                onClick = {},
                icon = painterResource(2131231206),
            )

            PosFilledButton(
                texto = "Caja",
                onClick = {},
                enabled = false,
                icon = painterResource(2131231206),
            )

            // isRefreshing is fixed to true, so only the in-progress state of the refresh button
            // appears here.
            PosRefreshButton(
                label = "Sincronizat Cajas",
                isRefreshing = true,
                onRefresh = {},
            )
        }
    }
}
