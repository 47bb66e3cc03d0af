/*
 * Builds an Epoxy pagination row: a previous chevron, numbered buttons from 1 to maxPages, and a
 * next chevron. Setting selectedPage or maxPages stores the value and requests a rebuild. Clicks
 * go to the listener, with page numbers passed as strings.
 */
package io.dradazo.parrot_pos.views

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemChevronPaginationBindingModel_
import io.dradazo.parrot_pos.ItemNumberPaginationBindingModel_

class PaginationController(
    private val paginatePrevious: String,
    private val paginateNext: String,
    private val listener: PaginationListener,
) : EpoxyController() {

    private val initButton: Int = INIT_BUTTON

    var selectedPage: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var maxPages: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    private fun addChevron(
        id: String,
        showLeftIcon: Boolean = false,
        enable: Boolean,
        onClickAction: () -> Unit,
    ) {
        // The chevron symbol serves as both the Epoxy id and the displayed text.
        ItemChevronPaginationBindingModel_()
            .id(id)
            .item(id)
            .isIconLeft(showLeftIcon)
            .isEnabled(enable)
            .onClick {
                onClickAction()
            }
            .addTo(this)
    }

    private fun addPages(
        maxPages: Int,
        selected: Int,
        onClickAction: (String) -> Unit,
    ) {
        for (number in initButton..(maxPages)) {
            ItemNumberPaginationBindingModel_()
                .id(number)
                .item(number.toString())
                .isSelected(number == selected)
                .onClick { _ -> onClickAction(number.toString()) }
                .addTo(this)
        }
    }

    override fun buildModels() {
        // With zero or one page nothing is built, so the row stays empty.
        if (maxPages > 1) {
            // Previous is disabled on the first page and next on the last. For example, with
            // maxPages 3 and selectedPage 3, only previous is enabled.
            addChevron(paginatePrevious, true, selectedPage != initButton,) { listener.onPaginationPreviousSelected() }
            addPages(maxPages, selectedPage) { listener.onPageSelected(it) }
            addChevron(paginateNext, enable = selectedPage != maxPages,) { listener.onPaginationNextSelected() }
        }
    }

    /**
     * Inclusive check against 1..maxPages; when maxPages is 0, every value is outside.
     */
    fun numberInGrid(toCheck: Int) = toCheck in initButton..maxPages

    private companion object {
        /** First number the user sees on the pagination number grid */
        private const val INIT_BUTTON = 1
        private const val START_PAGE = 1
    }
}
