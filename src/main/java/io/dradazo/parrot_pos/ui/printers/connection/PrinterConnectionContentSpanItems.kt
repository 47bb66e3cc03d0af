/*
 * Adapts a span function written for list elements into the index-based span lambda the lazy grid
 * calls.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Binds typed `span` to [items] for `items(count, span = { index -> … })`. */
class PrinterConnectionContentSpanItems<T : Any>(
    private val span: LazyGridItemSpanScope.(T) -> GridItemSpan,
    private val items: List<T>,
) : LazyGridItemSpanScope.(Int) -> GridItemSpan {
    /**
     * Passes the grid's span scope as receiver, so span can still read scope values like
     * maxLineSpan.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        scope.span(items[index])
}
