/*
 * Provides two constant composable lambdas for the cash-session closing screen. One is the action
 * button label, read from R.string.close_cashier_action in whiteSmoke, and the other shows
 * CloseCashSessionContent with isLoading and canCloseSession both true.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

internal object ComposableSingletonsCloseCashSessionScreen {
    internal val lambda1: @Composable () -> Unit = { ->
        ParrotButtonText(
            text = stringResource(R.string.close_cashier_action),
            color = whiteSmoke,
        )
    }

    internal val lambda2: @Composable () -> Unit = { ->
        CloseCashSessionContent(isLoading = true, canCloseSession = true)
    }
}
