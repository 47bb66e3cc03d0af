package io.dradazo.parrot_pos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dradazo.arch.design.RecyclerAutoFitHolder
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ViewPaginationNumberBinding

@Deprecated(
    message = "This class should no longer be used",
    replaceWith = ReplaceWith("PosPageIndicator", "io.dradazo.parrot_pos.ui.theme.components.PosPageIndicator"),
)
/**
 * Wraps a PaginationController grid and forwards page changes to a PaginationCounterListener as
 * Int values.
 */
class PaginationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), PaginationListener {

    interface PaginationCounterListener {
        /**
         * Gets called when a page is selected
         */
        fun onPageSelected(page: Int)
    }

    private val binding: ViewPaginationNumberBinding =
        ViewPaginationNumberBinding.inflate(LayoutInflater.from(context))

    // Used to set up the number grid for page numbers (if necessary)
    // and to set up and bind the adapter to the recycler
    private val autoFitHolder = RecyclerAutoFitHolder()
    // Used to construct the user interface for the pagination
    private val paginationController: PaginationController by lazy {
        // The controller is created lazily because the init block reads its adapter as soon as the
        // view is built.
        PaginationController(PREVIOUS_SYMBOL, NEXT_SYMBOL, this)
    }
    // Used to transmit the user action back to the calling code
    private var paginationListener: PaginationCounterListener? = null
    // Keeps track of the current page
    private var currentPage: Int = START_PAGE

    /**
     * Here the controller's maxPages is still 0, so numberInGrid fails and page 1 is not selected
     * until setTotalPages runs.
     */
    init {
        // This view requires use of an epoxy controller, so the controller needs to be bound to
        // the recycler.
        binding.recyclerNumberPagination.setAdapter(paginationController.adapter)
        // Check that the passed in start page is not out of bounds for the grid
        initCurrentPageValue(currentPage)
        // The binding is inflated without a parent, so its root is attached here by hand.
        addView(binding.root)
    }

    private fun initCurrentPageValue(currentPage: Int?) {
        currentPage?.let {
            // Out-of-range pages are ignored by the controller, but currentPage keeps the value
            // that was asked for.
            if (paginationController.numberInGrid(it))
                paginationController.selectedPage = it
        }
    }

    private fun onPaginationChange(currentPage: Int) {
        paginationController.selectedPage = currentPage
        // The outer listener is called only for user actions; reset and setSelectedPage do not
        // notify it.
        paginationListener?.onPageSelected(currentPage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Bind epoxy controller adapter and bind to recycler
        autoFitHolder.autoFit(binding.recyclerNumberPagination, R.integer.pagination_columns)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoFitHolder.unbind()
    }

    // PaginationListener implementation:
    // Respond to user interactions with the view pagination

    override fun onPageSelected(numberPage: String) {
        // The text comes from page buttons, so it always parses as an Int.
        currentPage = numberPage.toInt()
        onPaginationChange(currentPage)
    }

    override fun onPaginationNextSelected() {
        // No bound check is made here; the next chevron is disabled on the last page.
        currentPage = currentPage.inc()
        onPaginationChange(currentPage)
    }

    override fun onPaginationPreviousSelected() {
        currentPage = currentPage.dec()
        onPaginationChange(currentPage)
    }

    /**
     * Reset the view pagination numbers to start from the first number
     */
    fun reset() {
        // Does not notify the listener, which keeps the reset silent for the calling code.
        currentPage = START_PAGE
        paginationController.selectedPage = currentPage
    }

    /**
     * Unbinds and removes components of the view pagination component on a
     * best-effort basis. Used for releasing references in a view composition
     * like a fragment or BottomSheet
     */
    fun unBind() {
        autoFitHolder.unbind()
        // Clearing the adapter drops the recycler's reference to the controller, so the view
        // cannot be used again until it is bound anew.
        binding.recyclerNumberPagination.adapter = null
        paginationListener = null
    }

    /**
     * Assigns the observer that should react to pagination interactions with
     * the view pagination. Those interactions are forwarded to the
     * listener for consumption
     */
    fun setPeopleCounterListener(listener: PaginationCounterListener?) {
        this.paginationListener = listener
    }

    /**
     * Sets the current page for pagination
     */
    fun setSelectedPage(page: Int) {
        currentPage = page
        // Only selects the page if it is already inside the grid, so call setTotalPages first.
        initCurrentPageValue(currentPage)
    }

    /**
     * Sets the total number of pages for pagination
     */
    fun setTotalPages(pages: Int) {
        // Resets to page 1 before setting the new total, so every change of total starts again at
        // the first page.
        reset()
        // With pages of 1 or less the controller draws nothing.
        paginationController.maxPages = pages
    }

    private companion object {
        const val START_PAGE = 1
        const val PREVIOUS_SYMBOL = "<"
        const val NEXT_SYMBOL = ">"
    }
}
