/*
 * Hosts the tip report history screen. The Compose view built here forwards date-range, waiter and
 * reprint actions to the view model. That view model's viewState and navigationEvent flows come
 * back to drive the loading indicator, messages and navigation to the printers screen. The same
 * view model also serves as the authorization view model and observes the fragment's lifecycle
 * from onCreate, before any view exists.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportNavigationEvent
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportToolbarUpdate
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class TipReportHistoryFragment : Hilt_TipReportHistoryFragment() {

    /**
     * Scoped to this fragment by viewModels(), so one instance serves the Compose screen, both
     * flow collectors and authViewModel.
     */
    private val viewModel: TipReportHistoryViewModel by viewModels()

    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than with the view lets the view model follow the
        // fragment's lifecycle across view recreation.
        lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
        // when the ComposeView is detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // The theme gets the width size class computed from the host activity's window.
            POSThemeV2(
                sizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
            ) {
                // Callbacks only call into the view model; outcomes return through the flows
                // collected in onViewCreated.
                TipReportHistoryScreen(
                    viewModel = viewModel,
                    onDateRangeSelected = { viewModel.updateDateRange(it) },
                    onWaiterChanged = { viewModel.updateWaiter(it) },
                    onReprintReport = { viewModel.onReprintReport(it) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(flow = viewModel.viewState, action = ::onViewState)
        collect(flow = viewModel.navigationEvent, action = ::onNavigationEvent)
        updateToolBarTitle()
    }

    private fun onNavigationEvent(navigationEvent: TipReportNavigationEvent) {
        // Loading is cleared for every navigation event, including those ignored below.
        hideLoading()
        when (navigationEvent) {
            is TipReportNavigationEvent.NavigateToPrinters -> {
                findNavController().ableToNavigate(
                    TipReportHistoryFragmentDirections.actionTipReportHistoryFragmentToPrintersActivity2()
                )
            }
            else -> Unit
        }
    }

    private fun onViewState(viewState: TipReportHistoryViewState) {
        // The indicator is on only for Loading; every other state turns it off.
        onLoadingEvent(viewState is TipReportHistoryViewState.Loading)

        // Messages go through the fragment's view, so a message arriving after the view is gone is
        // not shown.
        when (viewState) {
            is TipReportHistoryViewState.Error -> view?.showError(viewState.message)
            TipReportHistoryViewState.Idle -> Unit
            TipReportHistoryViewState.Loading -> Unit
            TipReportHistoryViewState.SelectWaiter -> Unit
            is TipReportHistoryViewState.Warning -> view?.showWarning(viewState.message)
            is TipReportHistoryViewState.Success -> view?.showSuccess(
                viewState.message,
            )
        }
    }

    /**
     * With the safe cast, a host activity that does not implement TipReportToolbarUpdate simply
     * keeps its title.
     */
    fun updateToolBarTitle() {
        ((requireActivity() as? TipReportToolbarUpdate))?.updateTitle(
            R.string.title_tip_report
        )
    }

}
