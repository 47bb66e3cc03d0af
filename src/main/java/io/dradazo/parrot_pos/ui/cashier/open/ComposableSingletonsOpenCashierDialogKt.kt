/*
 * Keeps three fixed composable lambdas, each built once with a constant key and then reused: a
 * "0.00" amount text in the concrete color, a "$" sign, and the open-cashier dialog content. None
 * of them reads outside state.
 */
package io.dradazo.parrot_pos.ui.cashier.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import io.dradazo.compose.theme.concrete
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

internal object ComposableSingletonsOpenCashierDialogKt {
    /**
     * Shows a zero amount in the concrete color.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = composableLambdaInstance(
        672225201,
        false,
        @Composable {
            ParrotBody1Text(
                text = "0.00",
                color = concrete
            )
        }
    )

    /**
     * Only the text is passed, so ParrotBody1Text's default color applies.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = composableLambdaInstance(
        -977188481,
        false,
        @Composable {
            ParrotBody1Text(
                text = "$"
            )
        }
    )

    internal val `lambda-3`: @Composable (() -> Unit) = composableLambdaInstance(
        1858219320,
        false,
        @Composable {
            // Renders the dialog content with Accept enabled and all three callbacks empty, so
            // nothing happens on tap.
            OpenCashierDialogContent(
                isAcceptEnabled = true,
                onAmountChange = {  },
                onAccept = {  },
                onCancel = {  }
            )
        }
    )
}
