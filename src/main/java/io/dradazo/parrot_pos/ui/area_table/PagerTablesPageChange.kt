package io.dradazo.parrot_pos.ui.area_table

import kotlinx.coroutines.CoroutineScope

import q.d0_2

// Scrolls the pager to the page before `page`, then reports `page`.
class PagerTablesPageChange(
    private val pagerState: d0_2,
    private val page: Int,
    private val onPaginationChange: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pager pages are zero-based while page is one-based, so page 3 scrolls to index 2.
        pagerState.o(page - 1)
        // Reported only after the scroll call returns, so listeners see the new page once
        // scrolling is done.
        onPaginationChange(page)
    }
}
