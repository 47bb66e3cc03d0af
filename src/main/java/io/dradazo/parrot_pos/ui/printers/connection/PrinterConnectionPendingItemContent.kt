/*
 * Lazy-list item content that draws PrintTypeContent for the PrintTypeCount at the given index.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.domain.print.PrintTypeCount

class PrinterConnectionPendingItemContent(
    private val items: List<PrintTypeCount>,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An out-of-range index throws here.
        val item = items[index]
        PrintTypeContent(printTypeCount = item)
    }
}
