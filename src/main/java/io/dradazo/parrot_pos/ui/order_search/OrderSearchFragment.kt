/*
 * Runs the order search screen: an order list, five multi-selection filter lists, a search field
 * that waits before searching, pull-to-refresh, and loading of the next page when the list is
 * scrolled to its end. OrderSearchViewModel sends view states, navigation events and filter lists,
 * and the fragment passes each one to the matching Epoxy controller or navigation action. User
 * actions go back to the view model: tapping an order or filter chip, sending a notification,
 * typing and refreshing. The views are wired up in setupViews, and unbind undoes that wiring when
 * the binding holder releases the view. A positive unseen-orders count from the activity-scoped
 * MainPOSViewModel also triggers a refresh.
 */
package io.dradazo.parrot_pos.ui.order_search

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.arch.design.RecyclerAutoFitHolder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.delayTextChanged
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentOrderSearchBinding
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel

class OrderSearchFragment : BaseFragment(),
    OrderEpoxyController.OrderListener,
    MultiSelectionEpoxyController.MultiSelectionListener {

    /**
     * Kept so unbind can remove the exact watcher that delayTextChanged attached; it is null while
     * no view exists.
     */
    private var delayTextWatcher: TextWatcher? = null

    companion object {
        /**
         * Delay handed to delayTextChanged, so viewModel.search runs only after the search text
         * has stopped changing for this long.
         */
        private const val SEARCH_DELAY = 500L
    }

    // MARK: View Models
    private val parentViewModel: MainPOSViewModel by activityViewModels()
    /**
     * Scoped to this fragment, while parentViewModel is shared with the hosting activity.
     */
    private val viewModel: OrderSearchViewModel by viewModels()

    // MARK: Binding
    private val bindingHolder = ViewDataBindingHolder<FragmentOrderSearchBinding>(::unbind)
    /**
     * Valid only while a binding is registered, between onCreateView and unbind; reading it at
     * other times goes through requireBinding.
     */
    private val binding: FragmentOrderSearchBinding get() = bindingHolder.requireBinding()

    // MARK: Auto-fits
    private val autoFitBrands = RecyclerAutoFitHolder()
    /**
     * One auto-fit holder per filter list, each released in unbind.
     */
    private val autoFitProviders = RecyclerAutoFitHolder()
    private val autoFitOrderTypes = RecyclerAutoFitHolder()
    private val autoFitStates = RecyclerAutoFitHolder()
    private val autoFitAdditional = RecyclerAutoFitHolder()

    // MARK: Epoxy Controllers
    private val ordersAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        // Inserts at position 0 mean new orders went to the top, so the list jumps there; inserts
        // further down, such as appended pages, leave the scroll position alone.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                // Uses the nullable binding because the controller, and so this observer, can
                // outlive the view.
                bindingHolder.binding?.recyclerOrders?.scrollToPosition(0)
            }
        }
    }

    /**
     * Lazy and held by the fragment, so the observer is registered once, even though views are
     * created and destroyed several times.
     */
    private val ordersController: OrderEpoxyController by lazy {
        OrderEpoxyController(this).apply {
            adapter.registerAdapterDataObserver(ordersAdapterObserver)
        }
    }

    /**
     * Every filter controller reports back to this fragment through
     * onSelected(MultiSelectionItem), which sends the item to the view model.
     */
    private val brandEpoxyController by lazy { MultiSelectionEpoxyController(this) }

    private val providerEpoxyController by lazy { MultiSelectionEpoxyController(this) }

    private val orderTypeNamesEpoxyController by lazy { MultiSelectionEpoxyController(this) }

    private val statesEpoxyController by lazy { MultiSelectionEpoxyController(this) }

    private val additionalEpoxyController by lazy { MultiSelectionEpoxyController(this) }

    // MARK: Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment lifecycle, not the view lifecycle, so it stays
        // registered across view recreation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering with this fragment lets the holder call unbind when it releases the binding.
        bindingHolder.registerBinding(FragmentOrderSearchBinding.inflate(inflater), this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, for example after coming back from an order detail.
        viewModel.onRefreshTriggered()
    }

    // MARK: Orders View
    override fun onSelected(order: Order) {
        viewModel.navigateToOrderAttribute(order)
    }

    override fun onSendNotificationSelected(order: Order) {
        // The confirmation dialog appears only for orders without a sent notification; confirming
        // sends only the order id to the view model.
        if (!order.alreadySendNotification) {
            showSendNotificationDialog { viewModel.sendOrderNotification(order.id) }
        } else {
            view?.showError(R.string.message_notification_was_sent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The observers are registered before setupViews and initFlow, so the first states the
        // view model emits already have a receiver.
        observe(viewModel.viewState, ::onViewState)
        observe(viewModel.navigationEvent, ::onNavigationEvent)
        observe(viewModel.updatedProviders, ::updateProviders)
        observe(viewModel.updatedOrderStates, ::updateOrderStates)
        observe(viewModel.updatedAdditional, ::updateAdditionalSettings)
        observe(parentViewModel.unseenOrdersCount, ::updateOrderCount)
        setupViews()
        viewModel.initFlow()
    }

    private fun setupViews() {
        binding.recyclerBrands.adapter = brandEpoxyController.adapter
        binding.recyclerProviders.adapter = providerEpoxyController.adapter
        binding.recyclerOrderTypes.adapter = orderTypeNamesEpoxyController.adapter
        binding.recyclerStates.adapter = statesEpoxyController.adapter
        binding.recyclerAdditional.adapter = additionalEpoxyController.adapter

        autoFitBrands.autoFit(
            binding.recyclerBrands,
            R.dimen.search_orders_search_chip_min_width
        )
        autoFitProviders.autoFit(
            binding.recyclerProviders,
            R.dimen.search_orders_search_provider_min_width
        )
        autoFitOrderTypes.autoFit(
            binding.recyclerOrderTypes,
            R.dimen.search_orders_order_types_min_width
        )
        autoFitStates.autoFit(
            binding.recyclerStates,
            R.dimen.search_orders_state_min_width
        )
        autoFitAdditional.autoFit(
            binding.recyclerAdditional,
            R.dimen.search_orders_state_min_width
        )

        binding.recyclerOrders.adapter = ordersController.adapter
        binding.recyclerOrders.addOnScrollListener(onOrdersScrollListener)
        binding.swipeOrders.setOnRefreshListener { viewModel.onRefreshTriggered() }
        // The returned watcher is stored because unbind needs the same instance to detach it.
        delayTextWatcher = binding.editSearch.delayTextChanged(SEARCH_DELAY) { viewModel.search(it) }
    }

    private val onOrdersScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 checks downward scrolling, so the next page is requested only when the
            // list has stopped at its bottom edge.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                // Load more!
                viewModel.loadNextOrders()
            }
        }
    }

    /**
     * Reverses setupViews: it releases auto-fits, adapters, the scroll listener, the text watcher
     * and the refresh listener, so none of them keeps a reference to the old view.
     */
    private fun unbind(binding: FragmentOrderSearchBinding) {
        autoFitBrands.unbind()
        autoFitProviders.unbind()
        autoFitOrderTypes.unbind()
        autoFitStates.unbind()
        autoFitAdditional.unbind()
        binding.recyclerOrders.adapter = null
        binding.recyclerOrders.removeOnScrollListener(onOrdersScrollListener)
        binding.recyclerBrands.adapter = null
        binding.recyclerOrderTypes.adapter = null
        binding.recyclerStates.adapter = null
        binding.recyclerProviders.adapter = null
        binding.recyclerAdditional.adapter = null
        binding.editSearch.removeTextChangedListener(delayTextWatcher)
        delayTextWatcher = null
        binding.swipeOrders.setOnRefreshListener(null)
    }

    // MARK: Nav event
    private fun onNavigationEvent(navigationEvent: OrderSearchNavigationEvent) {
        when (navigationEvent) {
            is OrderSearchNavigationEvent.NavigateToOrderAttr -> {
                // Opens the order screen with a null first argument, the event's order id and the
                // fixed "ORDER_DETAIL" string.
                val navCon = findNavController()
                val directions =
                    MainPOSFragmentDirections.actionToOrderActivity(
                        null,
                        navigationEvent.orderId,
                        "ORDER_DETAIL"
                    )
                navCon.ableToNavigate(directions)
            }

            is OrderSearchNavigationEvent.NavigateToMenuItems -> {
                // The event flag chooses the destination: true goes to the V2 menu items fragment,
                // false to V1.
                if (navigationEvent.flag) {
                    val navCon = findNavController()
                    val directions =
                        MainPOSFragmentDirections.actionMainPOSFragmentToMenuItemsFragmentV2()
                    navCon.ableToNavigate(directions)
                } else {
                    val navCon = findNavController()
                    val directions =
                        MainPOSFragmentDirections.actionMainPOSFragmentToMenuItemsFragmentV1()
                    navCon.ableToNavigate(directions)
                }

            }

            OrderSearchNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            // Idle requires no action.
            OrderSearchNavigationEvent.Idle -> {}
        }
    }

    // MARK: View state
    private fun onViewState(viewState: OrderSearchViewState?) {
        when (viewState) {
            is OrderSearchViewState.UpdateOrders -> {
                ordersController.orders = viewState.orders
            }

            is OrderSearchViewState.Error -> {
                // Without a view, the error falls back to an activity toast so the message still
                // shows.
                if (view == null) {
                    requireActivity().toast(viewState.message)
                } else {
                    view?.showError(viewState.message)
                }
            }

            OrderSearchViewState.Loading -> Unit

            is OrderSearchViewState.UpdateBrands -> {
                brandEpoxyController.items = viewState.items
            }

            is OrderSearchViewState.UpdateOrderTypeNames -> {
                orderTypeNamesEpoxyController.items = viewState.items
            }

            is OrderSearchViewState.UpdateProviders -> {
                // Providers, states and additional settings can come from view states or from
                // their own streams; both paths share the same update helpers.
                updateProviders(viewState.items)
            }

            is OrderSearchViewState.UpdateOrderStates -> {
                updateOrderStates(viewState.items)
            }

            is OrderSearchViewState.UpdateAdditional -> {
                updateAdditionalSettings(viewState.items)
            }

            is OrderSearchViewState.UpdateOnlineOrder -> {
                if (view != null) {
                    // Success messages are shown only while a view exists, and there is no toast
                    // fallback as there is for errors.
                    view?.showSuccess(viewState.message)
                }
            }

            null -> Unit
        }

    }

    /**
     * A null list is ignored, so the controller keeps its previous items.
     */
    private fun updateProviders(items: List<MultiSelectionItem.FilterProvider>?) = items?.let {
        providerEpoxyController.items = it
    }

    private fun updateOrderStates(items: List<MultiSelectionItem.FilterOrderState>?) = items?.let {
        statesEpoxyController.items = it
    }

    private fun updateAdditionalSettings(items: List<MultiSelectionItem.FilterAdditional>?) =
        items?.let {
            additionalEpoxyController.items = it
        }

    private fun updateOrderCount(count: Int?) {
        // Refreshes only for a positive count: 3 unseen orders trigger a reload, while 0 or null
        // does nothing.
        if (count == null || count <= 0) return
        viewModel.onRefreshTriggered()
    }

    // MARK: Selection item
    override fun onSelected(item: MultiSelectionItem) {
        // This overload handles filter chips from any of the five multi-selection controllers; the
        // other onSelected handles orders.
        viewModel.itemSelected(item)
    }

}
