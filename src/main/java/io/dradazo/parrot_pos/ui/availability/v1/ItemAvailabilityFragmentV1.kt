/*
 * Runs a screen for viewing and editing item availability per order provider, with brand, menu,
 * availability-filter and item lists, each driven by its own controller whose row taps call back
 * into this fragment and on to the view model. The fragment collects three flows from
 * ItemAvailabilityViewModelV1. View states set controller selections, slide the filter panel, show
 * messages and start per-provider progress timers. Navigation events open confirmation dialogs,
 * and an edit flag turns a back-press interceptor on or off. Listeners and adapters are attached
 * in onViewCreated and detached in unbind, which also cancels every running timer.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.delayTextChanged
import io.dradazo.arch.ext.slideLeftCustom
import io.dradazo.arch.ext.slideRightCustom
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityV1Binding
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem
import io.dradazo.parrot_pos.ui.availability.AvailabilityItemEpoxyController
import io.dradazo.parrot_pos.ui.availability.BrandItemEpoxyController
import io.dradazo.parrot_pos.ui.pin.dialogs.showTimeZoneDialog

/**
 * UI for the item availability screen.
 * DEPRECATED: this method will be removed and replaced by [ItemAvailabilityFragment]
 */
@Deprecated(message = "this method will be removed and replaced by ItemAvailabilityFragment")
class ItemAvailabilityFragmentV1 :
    BaseFragment(),
    BrandItemEpoxyController.BrandFilterSelectionListener,
    MenuItemEpoxyControllerV1.MenuFilterSelectionListener,
    ItemAvailabilityEpoxyControllerV1.MenuAvailabilitySelectionListener,
    AvailabilityItemEpoxyController.AvailabilityFilterSelectionListener {

    /**
     * Scoped to this fragment through viewModels(); onCreate also registers it as a lifecycle
     * observer.
     */
    internal val viewModel: ItemAvailabilityViewModelV1 by viewModels()

    /**
     * Holds the view binding only while the view exists and is given unbind as its callback for
     * releasing it.
     */
    private val bindingHolder = ViewDataBindingHolder<FragmentItemAvailabilityV1Binding>(unbindCallback = ::unbind)
    /**
     * Only valid while the holder has a binding; code that can run later, such as the adapter
     * observer, reads bindingHolder.binding instead.
     */
    private val binding: FragmentItemAvailabilityV1Binding
        get() = bindingHolder.requireBinding()
    /**
     * Kept so that showing the discard dialog again first dismisses any copy still open.
     */
    private var confirmBackWithEditionDialog: AlertDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds every timer started by showProgressByProvider that has not finished yet; onFinish
     * removes its own timer and unbind cancels the rest.
     */
    private val countDownTimers = mutableListOf<CountDownTimer>()
    /**
     * Stored so the dialog's own cancel and acknowledge callbacks can dismiss it.
     */
    private var showTimeZoneDialog: AlertDialog? = null

    /**
     * Scrolls the item list back to the top whenever rows are inserted or removed, for example
     * after a search or a menu change; it uses the nullable binding because adapter updates can
     * arrive after the view is gone.
     */
    private val itemsAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            bindingHolder.binding?.recyclerItems?.scrollToPosition(0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            bindingHolder.binding?.recyclerItems?.scrollToPosition(0)
        }
    }

    // Filter controllers..
    private val availabilityBrandItemsEpoxyController = BrandItemEpoxyController()
    /**
     * Lazy, so the scroll observer is registered once for the fragment's lifetime, on first use in
     * onViewCreated, and not again when the view is recreated.
     */
    private val itemAvailabilityEpoxyController: ItemAvailabilityEpoxyControllerV1 by lazy {
        ItemAvailabilityEpoxyControllerV1().apply {
            adapter.registerAdapterDataObserver(itemsAdapterObserver)
        }
    }
    private val availabilityMenuItemsEpoxyController = MenuItemEpoxyControllerV1()
    private val availabilityItemsEpoxyController = AvailabilityItemEpoxyController()

    /**
     * Created enabled, but onEditChanges sets it from the edit flow; while enabled it takes the
     * back press and asks for confirmation instead of leaving.
     */
    private val onBackPressedWithEditChangesCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigationEvent(ItemAvailabilityNavigationEventV1.NavigateToBackWithNoUpdatesConfirmation)
            }
        }
    }

    /**
     * hasChanges is true while edits are unsaved, so back presses are intercepted only in that
     * case.
     */
    private fun onEditChanges(hasChanges: Boolean) {
        onBackPressedWithEditChangesCallback.isEnabled = hasChanges
    }

    /**
     * Each dialog branch then reports OnNavigationComplete, which calls
     * viewModel.onNavigationComplete so the view model knows the event was handled.
     */
    private fun onNavigationEvent(itemVaNavigationEvent: ItemAvailabilityNavigationEventV1) {
        when (itemVaNavigationEvent) {
            ItemAvailabilityNavigationEventV1.Idle -> Unit
            ItemAvailabilityNavigationEventV1.OnNavigationComplete -> viewModel.onNavigationComplete()
            ItemAvailabilityNavigationEventV1.NavigateToBackWithNoUpdatesConfirmation -> {
                confirmBackWithEditionDialog?.dismiss()

                // Discard navigates up and drops the edits; Cancel only closes the dialog and
                // leaves the back interceptor enabled.
                confirmBackWithEditionDialog =
                    CommonMaterialDialogBuilder(requireContext(), R.style.MyThemeOverlay)
                        .setTitle(R.string.item_availability_confirmation_dialog_your_menu_changes)
                        .setMessage(R.string.item_availability_confirmation_dialog_menu_changes)
                        .setPositiveButton(R.string.dialog_message_discard_changes) { _, _ ->
                            findNavController().navigateUp()
                        }
                        .setNegativeButton(R.string.dialog_message_cancel) { di, _ -> di.dismiss() }
                        .show()

                onNavigationEvent(ItemAvailabilityNavigationEventV1.OnNavigationComplete)
            }

            is ItemAvailabilityNavigationEventV1.NavigateToUpdateConfirmation -> {

                // Not cancelable, so the user must either accept and send the provider name with
                // the turnOn and turnOff data, or return to editing that provider.
                CommonMaterialDialogBuilder(requireContext(), R.style.MyThemeOverlay)
                    .setTitle(itemVaNavigationEvent.title)
                    .setMessage(itemVaNavigationEvent.message)
                    .setPositiveButton(R.string.dialog_message_accept) { _, _ ->
                        viewModel.updateProductMenuAvailability(
                            itemVaNavigationEvent.provider.name,
                            itemVaNavigationEvent.turnOn,
                            itemVaNavigationEvent.turnOff
                        )
                    }
                    .setNegativeButton(R.string.dialog_message_review_changes) { di, _ ->
                        viewModel.returnToEdit(itemVaNavigationEvent.provider)
                        di.dismiss()
                    }
                    .setCancelable(false)
                    .show()
                onNavigationEvent(ItemAvailabilityNavigationEventV1.OnNavigationComplete)
            }
        }
    }

    /**
     * Most branches act and then call this method once more with OnViewStateComplete, which ends
     * in viewModel.onViewStateComplete.
     */
    private fun onViewState(itemAvailabilityViewState: ItemAvailabilityViewStateV1) {
        when (itemAvailabilityViewState) {
            ItemAvailabilityViewStateV1.Idle -> Unit
            ItemAvailabilityViewStateV1.FetchItems -> Unit
            ItemAvailabilityViewStateV1.OnViewStateComplete -> viewModel.onViewStateComplete()
            ItemAvailabilityViewStateV1.Loading -> Unit
            ItemAvailabilityViewStateV1.ShowFilters -> {
                // get measure in pixels
                val itemWidth = binding.nestedScrollFilters.measuredWidth + EXTRA_WIDTH
                // When the slide ends, the view model is told to hide the button; HideFilters
                // below does the reverse and shows it.
                binding.nestedScrollFilters.slideRightCustom(itemWidth.toFloat(), SLIDE_ANIMATION_DURATION, true) {
                    viewModel.showButton(false)
                }
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            ItemAvailabilityViewStateV1.HideFilters -> {
                // get measure in pixels
                val itemWidth = binding.nestedScrollFilters.measuredWidth + EXTRA_WIDTH
                binding.nestedScrollFilters.slideLeftCustom(itemWidth.toFloat(), SLIDE_ANIMATION_DURATION, false) {
                    viewModel.showButton(true)
                }
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.UpdateFilterAvailability -> {
                availabilityItemsEpoxyController.menuAvailabilitySelections = itemAvailabilityViewState.availabilityBrandMenuItem
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.UpdateFilterBrand -> {
                availabilityBrandItemsEpoxyController.brandAvailabilitySelections = itemAvailabilityViewState.availabilityBrandMenuItem
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.UpdateFilterMenu -> {
                availabilityMenuItemsEpoxyController.menuAvailabilitySelections = itemAvailabilityViewState.availabilityBrandMenuItem
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.UpdateItems -> {
                itemAvailabilityEpoxyController.menuAvailabilitySelections = itemAvailabilityViewState.itemAvailabilitySelections
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            ItemAvailabilityViewStateV1.Error -> {
                // view is null once the view is destroyed, and then the message is skipped.
                view?.let { it.showError(R.string.item_availability_failed_fetching_items) }
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.ProductsLimit -> {
                view?.let { it.showWarning(itemAvailabilityViewState.productsLimit) }
                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.ShowProgressBar -> {
                showProgressByProvider(
                    itemAvailabilityViewState.provider,
                    itemAvailabilityViewState.startTime,
                    itemAvailabilityViewState.countDownInterval,
                    itemAvailabilityViewState.prevProgress
                )

                onViewState(ItemAvailabilityViewStateV1.OnViewStateComplete)
            }

            is ItemAvailabilityViewStateV1.TimeZoneError -> {
                // Missing time zone, offset or media values are passed as empty strings; each
                // button logs its choice before dismissing, and acknowledging also opens the
                // system date settings.
                showTimeZoneDialog =
                    showTimeZoneDialog(
                        getString(R.string.calendar_timezone_error_title),
                        itemAvailabilityViewState.timeZone.orEmpty(),
                        itemAvailabilityViewState.utcOffset.orEmpty(),
                        itemAvailabilityViewState.media.orEmpty(),
                        onCancel = {
                            viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "omitted")
                            showTimeZoneDialog?.dismiss()
                        },
                        onAcknowledged = {
                            viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "accepted")
                            showTimeZoneDialog?.dismiss()
                            startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                        }
                    )
                // Calls the view model directly, which has the same effect as the
                // OnViewStateComplete recursion in the other branches.
                viewModel.onViewStateComplete()
            }
        }
    }

    /**
     * Picks the progress bar for the provider, with any provider not listed using the Uber bar,
     * then runs a timer that advances that bar.
     */
    private fun showProgressByProvider(
        provider: OrderProvider,
        startTime: Long,
        countDownInterval: Long,
        prevProgress: Int
    ) {
        val progressbar = with(binding) {
            when (provider) {
                OrderProvider.DIDI_FOOD -> itemAvailabilityDidiProgress
                OrderProvider.RAPPI -> itemAvailabilityRappiProgress
                OrderProvider.ONLINE -> itemAvailabilityOnlineProgress
                else -> itemAvailabilityUberProgress
            }
        }

        // Starts from prevProgress so a timer restarted mid-run continues where the bar left off.
        progressbar.setProgress(prevProgress, true)
        viewModel.showOrHideProgressbar(provider, true)
        // startTime is the timer's total length in milliseconds, not a clock time. The most
        // recent timer is kept in countDownTimer, and every running timer is kept in
        // countDownTimers so unbind can cancel them all.
        countDownTimer = object : CountDownTimer(startTime, countDownInterval) {
            // On finish the timer removes itself, hides the bar through the view model and resets
            // it to RESET_PROGRESS without animation.
            override fun onFinish() {
                countDownTimers.remove(this)
                viewModel.showOrHideProgressbar(provider, false)
                progressbar.setProgress(RESET_PROGRESS, false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time divided by the interval gives whole steps, offset by prevProgress.
                // With startTime 10000, interval 1000 and prevProgress 2, a tick at 7000 remaining
                // gives 3000 elapsed, 3 steps, so progress 5.
                val time = startTime - millisUntilFinished
                val progress = (time / countDownInterval).toInt() + prevProgress
                progressbar.setProgress(progress, true)
            }
        }.apply {
            countDownTimers.add(this)
            start()
        }
    }

    /**
     * The back callback is added with the fragment as owner, so it is tied to the fragment's
     * lifecycle rather than the activity's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedWithEditChangesCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is handed to the holder, which then backs the binding property used
        // below.
        bindingHolder.registerBinding(FragmentItemAvailabilityV1Binding.inflate(inflater), this)

        return binding.root
    }

    /**
     * Undoes onViewCreated: the controllers are fields that outlive the view, so their listeners
     * and the recycler adapters are cleared here.
     */
    internal fun unbind(binding: FragmentItemAvailabilityV1Binding) {
        availabilityBrandItemsEpoxyController.listener = null
        binding.recyclerBrands.adapter = null

        availabilityMenuItemsEpoxyController.listener = null
        binding.recyclerMenus.adapter = null

        availabilityItemsEpoxyController.listener = null
        binding.recyclerAvailability.adapter = null

        itemAvailabilityEpoxyController.listener = null
        binding.recyclerItems.adapter = null

        // Cancelling the timers stops further ticks from writing to progress bars of a released
        // binding.
        countDownTimers.forEach { it.cancel() }
        countDownTimers.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // All three flows are collected before initFlow runs, so the first states and events
        // emitted find their handlers in place.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
        collect(viewModel.onItemsChange, ::onEditChanges)

        // Each controller reports row taps to this fragment through the listener interfaces it
        // implements.
        availabilityBrandItemsEpoxyController.listener = this
        binding.recyclerBrands.adapter = availabilityBrandItemsEpoxyController.adapter

        availabilityMenuItemsEpoxyController.listener = this
        binding.recyclerMenus.adapter = availabilityMenuItemsEpoxyController.adapter

        availabilityItemsEpoxyController.listener = this
        binding.recyclerAvailability.adapter = availabilityItemsEpoxyController.adapter

        itemAvailabilityEpoxyController.listener = this
        binding.recyclerItems.adapter = itemAvailabilityEpoxyController.adapter

        // A pull-to-refresh clears the search text before asking the view model to reload the
        // items.
        binding.swipeAvailableItems.setOnRefreshListener {
            binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
            viewModel.refreshItems()
        }

        // Text changes go to the view model through delayTextChanged with SEARCH_DELAY of 500 ms,
        // not on every keystroke.
        binding.itemAvailabilityEditSearch.delayTextChanged(SEARCH_DELAY) { newText ->
            viewModel.searchAvailabilityItem(newText)
        }

        // Runs last, after collectors, listeners and adapters are set up.
        viewModel.initFlow()
    }

    /**
     * Each filter selection clears the search field before asking the view model for the matching
     * lists.
     */
    override fun onBrandSelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
        viewModel.fetchAvailabilityMenuItems(availabilityBrandMenuItem)
    }

    override fun onAvailabilitySelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
        viewModel.updateAvailabilityMenuItems(availabilityBrandMenuItem)
    }

    override fun onMenuSelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
        viewModel.fetchAvailabilityItems(availabilityBrandMenuItem.id)
    }

    /**
     * The tag and checked state are passed through unchanged; the view model decides what they
     * mean for the item.
     */
    override fun onItemSelected(tag: String, checked: Boolean, availabilityItem: AvailabilityItem) {
        viewModel.updateItem(tag, checked, availabilityItem)
    }

    /**
     * Tapping a row, not its checkbox, asks the view model to expand that item.
     */
    override fun onItemRowSelected(availabilityItem: AvailabilityItem) {
        viewModel.expandItem(availabilityItem)
    }

    /**
     * SEARCH_DELAY and SLIDE_ANIMATION_DURATION are in milliseconds, EXTRA_WIDTH in pixels, and
     * RESET_PROGRESS is the value a progress bar returns to when its timer finishes.
     */
    companion object {
        private const val SEARCH_DELAY = 500L
        private const val SLIDE_ANIMATION_DURATION = 400L
        private const val EXTRA_WIDTH = 50
        private const val RESET_PROGRESS = 0
        private const val EMPTY_TEXT = ""
    }
}
