/*
 * Shows a paged list of orders with an auto-fitting grid of waiter, brand, status and area filters
 * above it, all backed by HistoricalAreaTableViewModel. User input goes to the view model:
 * scrolling to the bottom, pull-to-refresh, delayed search text, filter choices and order taps.
 * Results come back through the viewState and navigationEvent flows. onViewCreated attaches the
 * listeners and adapters, and unbind detaches them again for the binding registered in
 * onCreateView. The view model also observes the fragment lifecycle from onCreate, once per
 * fragment instance.
 */
package io.dradazo.parrot_pos.ui.area_table

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.arch.design.RecyclerAutoFitHolder
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.delayTextChanged
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.databinding.FragmentHistoricalAreaTableBinding
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem

class HistoricalAreaTableFragment : BaseAuthorizationFragment(), AreaFilterEpoxyController.FilterListener,
    HistoricalOrderEpoxyController.ItemListener {

    /**
     * Kept so that unbind can remove the exact watcher that delayTextChanged installed on the
     * search field.
     */
    private var delayTextWatcher: TextWatcher? = null

    private val viewModel: HistoricalAreaTableViewModel by viewModels()
    /**
     * unbind is passed as the holder's callback, and the binding getter below reads through
     * requireBinding.
     */
    private val bindingHolder: ViewDataBindingHolder<FragmentHistoricalAreaTableBinding> =
        ViewDataBindingHolder(::unbind)
    private val autoFitHolder = RecyclerAutoFitHolder()

    // Loads the next page once the list stops scrolling at its bottom
    private val onOrdersScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // canScrollVertically(1) is false once no content remains below. Checking only on
            // SCROLL_STATE_IDLE gives one request per stop rather than one per scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                viewModel.loadNextOrders()
            }
        }
    }

    /**
     * Inserts at position 0, such as a new first page, scroll the list back to the top. Inserts
     * further down, such as appended pages, leave the position alone. The safe call is used
     * because no binding may be registered when this fires.
     */
    private val ordersAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                bindingHolder.binding?.recyclerOrders?.scrollToPosition(0)
            }
        }
    }

    private val binding: FragmentHistoricalAreaTableBinding
        get() = bindingHolder.requireBinding()

    private val filterEpoxyController by lazy {AreaFilterEpoxyController(this)}
    /**
     * The observer is registered once, when the lazy controller is first built, so it is not added
     * again when the view is recreated.
     */
    private val ordersController by lazy {
        HistoricalOrderEpoxyController(this)
            .apply { adapter.registerAdapterDataObserver(ordersAdapterObserver) }
    }

    /**
     * The authorization base class works with this same view model instance.
     */
    override val authViewModel: HistoricalAreaTableViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingHolder.registerBinding(FragmentHistoricalAreaTableBinding.inflate(inflater), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        collect(this, viewModel.viewState, ::onViewState)
        collect(this, viewModel.navigationEvent, ::onNavigationEvent)
        binding.apply {
            recyclerFilters.apply {
                adapter = filterEpoxyController.adapter
                // The column count is derived from R.dimen.filter_column_size and copied into the
                // controller's spanSize. The cast assumes recyclerFilters uses a
                // GridLayoutManager.
                autoFitHolder.autoFit(this@apply, R.dimen.filter_column_size) { columnCount, recyclerView ->
                    filterEpoxyController.spanSize = columnCount
                    (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = filterEpoxyController.spanSizeLookup
                }
            }
            recyclerOrders.apply {
                adapter = ordersController.adapter
                addOnScrollListener(onOrdersScrollListener)
            }
            swipeOrders.apply {
                setOnRefreshListener {
                    this@HistoricalAreaTableFragment.viewModel.onRefreshTriggered()
                }
            }
            editSearch.apply {
                // The returned watcher is stored so it can be removed later. search receives the
                // text with the SEARCH_DELAY delay.
                delayTextWatcher = delayTextChanged(SEARCH_DELAY) {
                    this@HistoricalAreaTableFragment.viewModel.search(it)
                }
            }
        }
        // Runs after both collectors are set up, so the states it produces have a subscriber.
        viewModel.initFlow()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from the order screen, so
        // the list is refreshed and orders unlocked each time.
        viewModel.onRefreshTriggered()
        viewModel.unlockOrders()
    }

    override fun onItemSelected(order: Order) {
        viewModel.navigateToOrderAttribute(order)
    }

    override fun onSelected(multiSelectionAreaItem: MultiSelectionAreaItem) {
        viewModel.updateFilter(multiSelectionAreaItem)
    }

    private fun onViewState(viewState: HistoricalAreaTableViewState) {
        // States without a branch here are ignored.
        when (viewState) {
            is HistoricalAreaTableViewState.LoadFilters -> {
                filterEpoxyController.loadModels(viewState.waiters, viewState.brands, viewState.status, viewState.areas)
            }

            is HistoricalAreaTableViewState.UpdateOrders -> ordersController
                .orders = viewState.orders

            is HistoricalAreaTableViewState.Error ->
                if (view != null) {
                    view?.showWarning(viewState.message)
                }

            else -> {}
        }
    }

    private fun onNavigationEvent(navigationEvent: HistoricalAreaTableNavigationEvent) {
        when (navigationEvent) {
            is HistoricalAreaTableNavigationEvent.NavigateToOrderAttr -> {
                // The order id comes from the event; the first argument is null and the mode
                // string is "ORDER_DETAIL".
                findNavController().ableToNavigate(HistoricalAreaTableFragmentDirections
                    .actionToOrderActivity2(null, navigationEvent.orderId, "ORDER_DETAIL"))
            }

            else -> {}
        }
    }

    /**
     * Reverses onViewCreated so the recyclers, search field and swipe layout drop their references
     * to controllers and listeners that outlive the view.
     */
    private fun unbind(binding: FragmentHistoricalAreaTableBinding) {
        autoFitHolder.unbind()
        binding.apply {
            recyclerOrders.adapter = null
            recyclerOrders.removeOnScrollListener(onOrdersScrollListener)
            recyclerFilters.apply {
                adapter = null
                (layoutManager as GridLayoutManager).spanSizeLookup = null
            }
            editSearch.apply {
                removeTextChangedListener(delayTextWatcher)
                delayTextWatcher = null
            }
            swipeOrders.apply {
                setOnRefreshListener(null)
            }
        }
    }

    private companion object {
        /**
         * Passed to delayTextChanged as the search delay.
         */
        private const val SEARCH_DELAY = 500L
    }
}
