package io.dradazo.parrot_pos.views

/**
 * Page numbers arrive as button text, so the receiver has to parse them to Int.
 */
interface PaginationListener {

    /**
     * Gets called when an arrow indicating pagination
     * forwards is pressed
     */
    fun onPaginationNextSelected()

    /**
     * Gets called when an arrow indicating pagination
     * backwards is pressed
     */
    fun onPaginationPreviousSelected()

    /**
     * Gets called when a page number is selected
     */
    fun onPageSelected(numberPage: String)
}
