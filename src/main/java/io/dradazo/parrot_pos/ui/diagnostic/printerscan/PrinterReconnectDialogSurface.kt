/*
 * Builds the reconnect dialog's surface. G3.c gets the theme's xl padding, small shape and
 * surfaceContainerHigh color, plus an inner lambda that reads the current view state and renders
 * PrintersContent. Every action from that content reaches viewModel.handleAction, and onDismiss
 * runs only after OnDismiss. onReconnect is passed unchanged to PrintersContent.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import P.G3
import T.g_2
import T.n2
import T.n_2
import T.x_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.ui.e_2
import b0.v_2
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.pos_printers.domain.NetworkPrinterInfo

internal class PrinterReconnectDialogSurface(
    private val viewModel: PrinterScanViewModel,
    private val onDismiss: () -> Unit,
    private val onReconnect: (NetworkPrinterInfo) -> Unit,
    private val viewStateDelegate: n2<PrinterScanViewState>,
) : (n_2, Int) -> Unit {
    @g_2
    override fun invoke(composer: n_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.d() returns true, the whole
        // surface is skipped after composer.q().
        if ((changed and 3) == 2 && composer.d()) {
            composer.q()
            return
        }
        if (x_2.N()) {
            x_2.W(
                -873264447,
                changed,
                -1,
                "io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterReconnectDialog.<anonymous>.<anonymous> (PrinterReconnectDialog.kt:101)",
            )
        }
        // The surface's content is the inner lambda built by v_2.e. It has its own early-return
        // check on innerChanged, the same way the outer body checks changed.
        G3.c(
            w_2.n(e_2.a_4, ParrotMaterialTheme.dimens.padding.xl),
            ParrotMaterialTheme.shapes.small,
            ParrotMaterialTheme.materialColors.surfaceContainerHigh,
            0L,
            0.0f,
            0.0f,
            null,
            v_2.e(-107120740, true, { innerComposer: n_2, innerChanged: Int ->
                if ((innerChanged and 3) == 2 && innerComposer.d()) {
                    innerComposer.q()
                    return@e
                }
                if (x_2.N()) {
                    x_2.W(-107120740, innerChanged, -1, "io.dradazo.parrot_pos.ui.diagnostic.printerscan.PrinterReconnectDialog.<anonymous>.<anonymous>.<anonymous> (PrinterReconnectDialog.kt:107)")
                }
                // The state is read from viewStateDelegate inside the inner lambda, so each run of
                // that lambda sees the current value rather than one taken when this class was
                // built.
                val viewState = viewStateDelegate.value
                innerComposer.v(-734332763)
                // The handler is rebuilt when the S check on viewModel or the u check on onDismiss
                // returns true, or when the stored value matches n_2.a.a(). Otherwise the earlier
                // lambda and its captured model and dismiss stay in use.
                val invalid = innerComposer.S(viewModel) or innerComposer.u(onDismiss)
                val model = viewModel
                val dismiss = onDismiss
                var remembered: Any? = innerComposer.Q()
                if (invalid || remembered == n_2.a.a()) {
                    // Dismiss is forwarded to the view model and then closes the dialog
                    remembered = { action: PrinterScanAction ->
                        if (action is PrinterScanAction.OnDismiss) {
                            // handleAction runs before dismiss(), so the view model receives
                            // OnDismiss even though the dialog then closes.
                            model.handleAction(PrinterScanAction.OnDismiss)
                            dismiss()
                        } else {
                            // Other actions go only to the view model, and onDismiss is not called
                            // for them.
                            model.handleAction(action)
                        }
                    }
                    innerComposer.I(remembered)
                }
                val onAction = remembered as (PrinterScanAction) -> Unit
                innerComposer.s()
                PrintersContent(viewState, onAction, onReconnect, innerComposer, 0, 0)
                if (x_2.N()) {
                    x_2.V()
                }
            }, composer, 54),
            composer,
            12582912,
            120,
        )
        if (x_2.N()) {
            x_2.V()
        }
    }
}
