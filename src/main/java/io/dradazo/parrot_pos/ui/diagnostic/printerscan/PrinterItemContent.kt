/*
 * Renders the row for items[index]: the row is marked selected when its id equals
 * selectedPrinter's id, and PrinterItem gets a callback that sends OnSelectPrinter for that
 * printer through onAction. The callback is kept in the composer between runs.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import P.a2
import T.g_2
import T.n_2
import T.x_2
import io.dradazo.parrot_pos.domain.Printer
import m.e_2

// One row of the printer list: the printer item followed by a separator.
class PrinterItemContent(private val items: List<Printer>, private val selectedPrinter: Printer?, private val onAction: (PrinterScanAction) -> Unit) : (e_2, Int, n_2, Int) -> Unit {
    @g_2
    override fun invoke(scope: e_2, index: Int, composer: n_2, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            // When the bits under mask 6 are unset, composer.u(scope) fills them: 4 if it returns
            // true, 2 if it returns false.
            dirty = (if (composer.u(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            // The bits under mask 48 are filled the same way from composer.z(index): 32 if true,
            // 16 if false.
            dirty = dirty or (if (composer.z(index)) 32 else 16)
        }
        // 0x93 is 147, so the first argument is false only when the masked dirty is exactly 146;
        // changed 0 with both checks false gives dirty 18, which makes it true.
        if (composer.h((dirty and 0x93) != 146, dirty and 1)) {
            if (x_2.N()) {
                x_2.W(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // An index outside items throws IndexOutOfBoundsException here.
            val printer = items[index]
            composer.v(-975009491)
            val selected = selectedPrinter
            // A null selectedPrinter compares null with printer.id.
            val areEqual = selected?.id == printer.id
            composer.v(1215479789)
            val invalid = composer.u(onAction) or composer.S(printer)
            var remembered: Any? = composer.Q()
            // A new callback is built when either check returns true or the stored value matches
            // n_2.a.a(); otherwise the stored one is reused.
            if (invalid || remembered == n_2.a.a()) {
                remembered = { onAction(PrinterScanAction.OnSelectPrinter(printer)) }
                composer.I(remembered)
            }
            val function = remembered as () -> Unit
            composer.s()
            PrinterItem(printer, areEqual, function, composer, 0)
            a2.c(null, 0.0f, 0L, composer, 0, 7)
            composer.s()
            if (x_2.N()) {
                x_2.V()
            }
            return
        }
        composer.q()
    }
}
