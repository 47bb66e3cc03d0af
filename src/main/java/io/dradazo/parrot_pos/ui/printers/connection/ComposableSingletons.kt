/*
 * Holds fixed composable lambdas for the printer connection UI. Seven are button-label bodies that
 * render ParrotButtonText from a string resource id. Four take no arguments and render the
 * connection content, failed, success and success-with-pending views using sample data and no-op
 * callbacks. Each lambda is a val of an object, so the same instance is reused every time it is
 * read.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import T.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.ui.Modifier
import h0.e_2
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.print.PrintType
import io.dradazo.parrot_pos.domain.print.PrintTypeCount
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.pos_printers.domain.PrinterConnectionType
import k.x0_2

// Button contents and preview bodies of the printer connection screen.
object ComposableSingletons {
    /**
     * These seven lambdas take x0_2 as receiver, so they fit only slots that supply that scope;
     * they differ only in resource id.
     */
    internal val lambda1: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132017314) }
    internal val lambda2: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132019010) }
    internal val lambda3: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132017179) }
    internal val lambda4: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132019037) }
    internal val lambda5: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132019036) }
    internal val lambda6: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132017207) }
    internal val lambda7: @Composable x0_2.() -> Unit = { ParrotButtonText(textRes = 2132018196) }
    /**
     * Sample printer with CONNECTED status and empty lists; both callbacks do nothing, so
     * interacting with this body has no effect.
     */
    internal val lambda8: @Composable () -> Unit = {
        PrinterConnectionContent(
            Printer(
                "", "USB", PrinterConnectionType.TCP, PrinterStatus.CONNECTED,
                emptyList(), emptyList(), false, false, false, false, false, false, -1,
                0.0f, -1, false
            ),
            {},
            {}
        )
    }
    internal val lambda9: @Composable () -> Unit = {
        Box(modifier = Modifier.f(), contentAlignment = e_2.a.o()) {
            // Modifier.align is a BoxScope extension, so this call must stay inside the Box; the
            // PERMISSIONS status selects what the failed view shows.
            PrinterConnectionFailed(Modifier.align(e_2.a.e()), PrinterStatus.PERMISSIONS, {}, {})
        }
    }
    internal val lambda10: @Composable () -> Unit = {
        Box(modifier = Modifier.f(), contentAlignment = e_2.a.o()) {
            // The single callback is a no-op.
            PrinterConnectionSuccess(Modifier.align(e_2.a.e()), {})
        }
    }
    internal val lambda11: @Composable () -> Unit = {
        Box(modifier = Modifier.f(), contentAlignment = e_2.a.o()) {
            // Same sample printer as the content body, plus pending prints totalling 40 items: 10
            // order receipts, 10 commands and 20 tip reports.
            val printer = Printer(
                "", "USB", PrinterConnectionType.TCP, PrinterStatus.CONNECTED,
                emptyList(), emptyList(), false, false, false, false, false, false, -1,
                0.0f, -1, false,
                pendingPrints = listOf(
                    PrintTypeCount(PrintType.ORDER_RECEIPT, 10),
                    PrintTypeCount(PrintType.COMMAND, 10),
                    PrintTypeCount(PrintType.TIP_REPORT, 20)
                )
            )
            // The trailing empty lambda fills the view's last parameter.
            PrinterConnectionSuccessWithPending(Modifier.align(e_2.a.e()), printer) {}
        }
    }
}
