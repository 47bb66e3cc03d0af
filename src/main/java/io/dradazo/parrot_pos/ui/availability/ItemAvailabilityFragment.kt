/*
 * Drives a screen where menu items are switched on or off per delivery provider, with brand and
 * availability filters, a search box and per-provider progress bars. The fragment feeds three
 * Epoxy controllers (brands, availability filters, items) and forwards their selections, search
 * text, swipe refreshes and banner clicks to ItemAvailabilityViewModel. In return it collects
 * viewState, navigationEvent and onItemsChange from the ViewModel once the view exists. Most
 * handled states and events are acknowledged back right away so the ViewModel can clear them.
 * Timers, listeners and adapters tied to the view are released in unbind, which the binding holder
 * receives as its teardown.
 */
package io.dradazo.parrot_pos.ui.availability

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
import io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBinding
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem
import io.dradazo.parrot_pos.ui.pin.dialogs.showTimeZoneDialog

/**
 * Acts as the listener for all three Epoxy controllers, so every list click ends up in one of the
 * override methods below.
 */
class ItemAvailabilityFragment :
    BaseFragment(),
    BrandItemEpoxyController.BrandFilterSelectionListener,
    ItemAvailabilityEpoxyController.MenuAvailabilitySelectionListener,
    AvailabilityItemEpoxyController.AvailabilityFilterSelectionListener {

    companion object {
        private const val RESET_PROGRESS = 0
        private const val SLIDE_ANIMATION_DURATION = 400L
        /**
         * Extra pixels added to the filter panel's measured width, so the slide distance goes past
         * the panel edge; a 300 px panel slides 350 px.
         */
        private const val EXTRA_WIDTH = 50
        /**
         * Milliseconds handed to delayTextChanged before the typed text reaches
         * searchAvailabilityItem.
         */
        private const val SEARCH_DELAY = 500L
        /**
         * Written into the search field to clear it whenever the list source changes.
         */
        private const val EMPTY_TEXT = ""
    }

    private var showTimeZoneDialog: AlertDialog? = null
    /**
     * Only the most recently started timer; the full set of live timers is in providerTimers.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * At most one timer per provider, because showProgressByProvider cancels whatever timer it
     * replaces.
     */
    private val providerTimers = mutableMapOf<OrderProvider, CountDownTimer>()
    /**
     * Kept so a second back press can dismiss the previous confirmation before a new one is shown.
     */
    private var confirmBackWithEditionDialog: AlertDialog? = null

    private val viewModel: ItemAvailabilityViewModel by viewModels()

    /**
     * unbind is passed in as the holder's teardown, so view-bound cleanup runs wherever the holder
     * releases the binding.
     */
    private val bindingHolder = ViewDataBindingHolder<FragmentItemAvailabilityBinding>(::unbind)
    private val binding
        get() = bindingHolder.requireBinding()

    /**
     * Scrolls the item list back to the top whenever rows are added or removed, so a new filter or
     * search result is seen from its first row. It goes through the nullable binding because
     * adapter callbacks are not tied to the view's lifetime.
     */
    private val itemsAdapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            bindingHolder.binding?.recyclerItems?.scrollToPosition(0)
        }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            bindingHolder.binding?.recyclerItems?.scrollToPosition(0)
        }
    }
    private val availabilityBrandItemsEpoxyController = BrandItemEpoxyController()
    /**
     * Lazy because the controller needs viewModel.showDetailColumns, and so the scroll observer is
     * registered only once, when the controller is built.
     */
    private val itemAvailabilityEpoxyController: ItemAvailabilityEpoxyController by lazy {
        ItemAvailabilityEpoxyController(viewModel.showDetailColumns).also {
            it.adapter.registerAdapterDataObserver(itemsAdapterObserver)
        }
    }
    private val availabilityItemsEpoxyController = AvailabilityItemEpoxyController()
    /**
     * Starts enabled, but onEditChanges sets its state from onItemsChange; while it is enabled,
     * back presses open the discard confirmation instead of leaving.
     */
    private val onBackPressedWithEditChangesCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigationEvent(ItemAvailabilityNavigationEvent.NavigateToBackWithNoUpdatesConfirmation)
            }
        }
    }

    /**
     * With no pending edits the callback is disabled and back navigation proceeds normally.
     */
    private fun onEditChanges(hasChanges: Boolean) {
        onBackPressedWithEditChangesCallback.isEnabled = hasChanges
    }

    private fun onNavigationEvent(itemVaNavigationEvent: ItemAvailabilityNavigationEvent) {
        when (itemVaNavigationEvent) {
            ItemAvailabilityNavigationEvent.NavigateToBackWithNoUpdatesConfirmation -> {
                // Replaces any confirmation still open, so repeated back presses never stack two
                // dialogs.
                confirmBackWithEditionDialog?.dismiss()
                confirmBackWithEditionDialog = CommonMaterialDialogBuilder(requireContext(), R.style.CommonMaterialDialogTheme_Warning)
                    .setTitle(R.string.item_availability_modify_confirmation_title)
                    .setMessage(R.string.item_availability_modify_confirmation_description)
                    .setPositiveButton(R.string.action_accept) { _, _ ->
                        findNavController().navigateUp()
                    }
                    .setNegativeButton(R.string.alert_dialog_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                // Acknowledged as soon as the dialog is shown, not when the user answers; the
                // answer is handled by the button listeners.
                onNavigationEvent(ItemAvailabilityNavigationEvent.OnNavigationComplete)
            }

            is ItemAvailabilityNavigationEvent.NavigateToUpdateConfirmation -> {
                // Not cancelable, so the user must pick update, which sends the provider name and
                // the turn-on and turn-off lists, or cancel, which returns that provider to edit
                // mode.
                CommonMaterialDialogBuilder(requireContext(), R.style.CommonMaterialDialogTheme_Warning)
                    .setTitle(itemVaNavigationEvent.title)
                    .setMessage(itemVaNavigationEvent.message)
                    .setPositiveButton(R.string.item_availability_update) { _, _ ->
                        viewModel.updateProductMenuAvailability(
                            itemVaNavigationEvent.provider.name,
                            itemVaNavigationEvent.turnOn,
                            itemVaNavigationEvent.turnOff
                        )
                    }
                    .setNegativeButton(R.string.item_availability_cancel) { dialog, _ ->
                        viewModel.returnToEdit(itemVaNavigationEvent.provider)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
                onNavigationEvent(ItemAvailabilityNavigationEvent.OnNavigationComplete)
            }

            is ItemAvailabilityNavigationEvent.OnNavigationComplete -> viewModel.onNavigationComplete()
            ItemAvailabilityNavigationEvent.Idle -> Unit
        }
    }

    /**
     * Every branch except OnViewStateComplete, TimeZoneError and the no-op else reports completion
     * by recursing with OnViewStateComplete, which calls viewModel.onViewStateComplete.
     * TimeZoneError calls it directly instead.
     */
    private fun onViewState(itemAvailabilityViewState: ItemAvailabilityViewState) {
        when (itemAvailabilityViewState) {
            ItemAvailabilityViewState.Error -> {
                view?.showError(R.string.connection_error)
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            ItemAvailabilityViewState.HideFilters -> {
                // Width is read when the state arrives, so it reflects the panel's last measured
                // layout.
                val filterWidth = (binding.nestedScrollFilters.measuredWidth + EXTRA_WIDTH).toFloat()
                binding.nestedScrollFilters.slideLeftCustom(
                    filterWidth,
                    SLIDE_ANIMATION_DURATION,
                    false
                ) {
                    // The button is shown only after the panel has finished sliding away;
                    // ShowFilters hides it once the panel is back.
                    viewModel.showButton(true)
                }
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            ItemAvailabilityViewState.ShowFilters -> {
                val filterWidth = (binding.nestedScrollFilters.measuredWidth + EXTRA_WIDTH).toFloat()
                binding.nestedScrollFilters.slideRightCustom(
                    filterWidth,
                    SLIDE_ANIMATION_DURATION,
                    true
                ) {
                    viewModel.showButton(false)
                }
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.ProductsLimit -> {
                view?.showWarning(itemAvailabilityViewState.productsLimit)
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.UpdateFilterBrand -> {
                availabilityBrandItemsEpoxyController.brandAvailabilitySelections =
                    itemAvailabilityViewState.availabilityBrandMenuItem
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.UpdateFilterAvailability -> {
                availabilityItemsEpoxyController.menuAvailabilitySelections =
                    itemAvailabilityViewState.availabilityBrandMenuItem
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.UpdateItems -> {
                itemAvailabilityEpoxyController.menuAvailabilitySelections =
                    itemAvailabilityViewState.itemAvailabilitySelections
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.ShowProgressBar -> {
                showProgressByProvider(
                    itemAvailabilityViewState.provider,
                    itemAvailabilityViewState.startTime,
                    itemAvailabilityViewState.countDownInterval,
                    itemAvailabilityViewState.prevProgress
                )
                onViewState(ItemAvailabilityViewState.OnViewStateComplete)
            }
            is ItemAvailabilityViewState.OnViewStateComplete -> viewModel.onViewStateComplete()
            is ItemAvailabilityViewState.TimeZoneError -> {
                // The dialog is stored in a field because the onCancel and onAcknowledged lambdas
                // run on a later click and read the field then to dismiss it. Null time zone,
                // offset and media are passed as empty strings. Accepting also opens the system
                // date settings screen.
                showTimeZoneDialog = showTimeZoneDialog(
                    getString(R.string.required_time_zone_message),
                    itemAvailabilityViewState.timeZone.orEmpty(),
                    itemAvailabilityViewState.utcOffset.orEmpty(),
                    itemAvailabilityViewState.media.orEmpty(),
                    onCancel = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "omitted")
                        val dialog = showTimeZoneDialog
                        dialog?.dismiss()
                    },
                    onAcknowledged = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "accepted")
                        val dialog = showTimeZoneDialog
                        dialog?.dismiss()
                        val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                        startActivity(intent)
                    }
                )
                viewModel.onViewStateComplete()
            }
            else -> {
                // NOOP
            }
        }
    }

    /**
     * Restarts progress for one provider: sets its bar to prevProgress, asks the ViewModel to show
     * it, then counts down startTime milliseconds in countDownInterval steps. Providers without a
     * bar of their own use the Uber bar.
     */
    private fun showProgressByProvider(
        provider: OrderProvider,
        startTime: Long,
        countDownInterval: Long,
        prevProgress: Int
    ) {
        val progress = when (provider) {
            OrderProvider.UBER_EATS -> binding.itemAvailabilityUberProgress
            OrderProvider.RAPPI -> binding.itemAvailabilityRappiProgress
            OrderProvider.DIDI_FOOD -> binding.itemAvailabilityDidiProgress
            OrderProvider.ONLINE -> binding.itemAvailabilityOnlineProgress
            else -> binding.itemAvailabilityUberProgress
        }
        // Resuming from prevProgress lets a restarted timer continue where an earlier one stopped
        // instead of from zero.
        progress.setProgress(prevProgress, true)
        viewModel.showOrHideProgressbar(provider, show = true)
        // startTime is the total countdown length in milliseconds, not a clock time.
        countDownTimer = object : CountDownTimer(startTime, countDownInterval) {
            // When the countdown ends, the bar is hidden through the ViewModel and reset to zero
            // without animation.
            override fun onFinish() {
                viewModel.showOrHideProgressbar(provider, show = false)
                progress.setProgress(RESET_PROGRESS, false)
            }

            override fun onTick(remainingTime: Long) {
                // Progress counts elapsed ticks; with startTime 10000, interval 1000 and 7000 ms
                // remaining, (10000 - 7000) / 1000 = 3, shown as 3 + prevProgress.
                val progressCountDown: Long = ((startTime - remainingTime) / countDownInterval)
                progress.setProgress(progressCountDown.toInt() + prevProgress, true)
            }
        }.start()
        // put returns the timer previously stored for this provider, which is cancelled so its
        // ticks stop writing to the same bar.
        countDownTimer?.let { providerTimers.put(provider, it)?.cancel() }
    }

    /**
     * The controllers are fragment fields that outlive the view, so their listeners and the
     * recycler adapters are detached to drop references to this binding. Timers are cancelled so
     * onTick and onFinish stop touching released progress views.
     */
    private fun unbind(binding: FragmentItemAvailabilityBinding) {
        availabilityBrandItemsEpoxyController.listener = null
        binding.recyclerBrands.adapter = null
        availabilityItemsEpoxyController.listener = null
        binding.recyclerAvailability.adapter = null
        itemAvailabilityEpoxyController.listener = null
        binding.recyclerItems.adapter = null
        countDownTimer?.cancel()
        providerTimers.values.forEach { it.cancel() }
        providerTimers.clear()
    }

    override fun onAvailabilitySelected(
        availabilityBrandMenuItem: AvailabilityBrandMenuItem
    ) {
        // Clears the query so the newly chosen filter's list is not narrowed by an old search.
        binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
        viewModel.updateAvailabilityMenuItems(availabilityBrandMenuItem)
    }

    override fun onBrandSelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
        viewModel.fetchAvailabilityMenuItems(availabilityBrandMenuItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the ViewModel as an observer of the fragment's lifecycle.
        this.lifecycle.addObserver(viewModel)
        // Tied to the fragment as lifecycle owner, so the dispatcher removes the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedWithEditChangesCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is passed as owner so the holder can tie the binding's lifetime to it.
        bindingHolder.registerBinding(
            FragmentItemAvailabilityBinding.inflate(inflater),
            this
        )
        return binding.root
    }

    override fun onItemRowSelected(availabilityItem: AvailabilityItem) {
        viewModel.expandItem(availabilityItem)
    }

    override fun onItemSelected(
        tag: String,
        checked: Boolean,
        availabilityItem: AvailabilityItem
    ) {
        viewModel.updateItem(tag, checked, availabilityItem)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first one.
        viewModel.initFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Collection starts only once the view exists, since every handler touches the binding.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
        collect(viewModel.onItemsChange, ::onEditChanges)

        // The fragment is set as listener before the adapter is attached, so rows bound right away
        // can already report clicks.
        availabilityBrandItemsEpoxyController.listener = this@ItemAvailabilityFragment
        binding.recyclerBrands.adapter =
            availabilityBrandItemsEpoxyController.adapter

        availabilityItemsEpoxyController.listener = this@ItemAvailabilityFragment
        binding.recyclerAvailability.adapter =
            availabilityItemsEpoxyController.adapter

        itemAvailabilityEpoxyController.listener = this@ItemAvailabilityFragment
        binding.recyclerItems.adapter =
            itemAvailabilityEpoxyController.adapter

        // A pull to refresh clears the search first, so the refreshed list is unfiltered.
        binding.swipeAvailableItems.setOnRefreshListener {
            binding.itemAvailabilityEditSearch.setText(EMPTY_TEXT)
            viewModel.refreshItems()
        }

        binding.itemAvailabilityEditSearch.delayTextChanged(SEARCH_DELAY) {
            viewModel.searchAvailabilityItem(it)
        }
        // On each provider banner, the button and the arrow trigger separate ViewModel actions.
        binding.itemAvailabilityUberBanner.alertBannerButton.setOnClickListener {
            viewModel.onUberClick()
        }
        binding.itemAvailabilityUberBanner.alertBannerArrow.setOnClickListener {
            viewModel.onUberRowClick()
        }
        binding.itemAvailabilityRappiBanner.alertBannerButton.setOnClickListener {
            viewModel.onRappiClick()
        }
        binding.itemAvailabilityRappiBanner.alertBannerArrow.setOnClickListener {
            viewModel.onRappiRowClick()
        }
        binding.itemAvailabilityDidiBanner.alertBannerButton.setOnClickListener {
            viewModel.onDidiClick()
        }
        binding.itemAvailabilityDidiBanner.alertBannerArrow.setOnClickListener {
            viewModel.onDidiRowClick()
        }
    }
}
