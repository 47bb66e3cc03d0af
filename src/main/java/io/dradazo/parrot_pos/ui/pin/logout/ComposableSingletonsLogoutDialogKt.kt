package io.dradazo.parrot_pos.ui.pin.logout

import a1.j_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle2Text

// Shared composable content used by the logout dialog: its two message lines and its button labels.
object ComposableSingletonsLogoutDialogKt {
    /**
     * First message line of the dialog. Each lambda is created once and stored here, so
     * recompositions reuse the same instance instead of allocating a new lambda.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ParrotSubtitle2Text(
            text = stringResource(R.string.are_you_sure_you_want_to_logout),
            textAlign = j_2.b.f()
        )
    }
        /**
         * Only this object can replace the stored lambda; other code in the module can read it but
         * not reassign it.
         */
        private set


    /**
     * Second message line; uses the same text alignment as the first so the two lines read as one
     * block.
     */
    internal var lambda_2: @Composable () -> Unit = {
        ParrotSubtitle2Text(
            text = stringResource(R.string.click_on_yes_to_continue_or_tap_on_no_to_cancel),
            textAlign = j_2.b.f()
        )
    }
        private set


    // Label of the outlined "no" button
    internal var lambda_3: @Composable RowScope.() -> Unit = {
        ParrotButtonText(
            textId = R.string.no
        )
    }
        private set


    // Label of the filled "yes" button
    internal var lambda_4: @Composable RowScope.() -> Unit = {
        ParrotButtonText(
            textId = R.string.yes,
            color = whiteSmoke
        )
    }
        /**
         * The label is drawn in whiteSmoke so it stays readable on the filled button.
         */
        private set
}
