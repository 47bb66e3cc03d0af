/*
 * Holds composable lambdas: two RowScope lambdas each render one string resource as H3 text, and a
 * third calls DialogPaymentDelivery with fixed sample values and no-op callbacks.
 */
package io.dradazo.parrot_pos.ui.fullorder.delivery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import o0.s0_2

// Composable lambdas shared by DialogPaymentDelivery.
object ComposableSingletonsDialogPaymentDelivery {

    /**
     * No color is passed, so the text uses whatever ParrotH3Text applies by default.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ParrotH3Text(text = stringResource(2132017208))
    }

    /**
     * Uses a different resource than lambda-1 and an explicit color from s0_2.b.k().
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        ParrotH3Text(text = stringResource(2132017337), color = s0_2.b.k())
    }

    /**
     * Passes "0.00" for both amounts, CARD as the selected type and false for both flags; each
     * callback is a remembered no-op, so the same instance is kept across recompositions.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        DialogPaymentDelivery(
            "0.00",
            DeliveryPaymentType.CARD,
            remember<(DeliveryPaymentType) -> Unit> { {} },
            "0.00",
            remember<(String) -> Unit> { {} },
            false,
            false,
            remember<() -> Unit> { {} },
            remember<() -> Unit> { {} }
        )
    }
}
