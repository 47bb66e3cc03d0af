/*
 * Shows the tip report screen as a Compose view inside a fragment and links it to
 * TipReportViewModel. The view model is added as a lifecycle observer in onCreate and also serves
 * as the authorization view model. The screen's callbacks forward user edits and print requests to
 * it. Once the view exists, its viewState stream turns into message display and its
 * navigationEvent stream turns into navigation actions.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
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
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class TipReportFragment : Hilt_TipReportFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so the same object backs authViewModel,
     * the lifecycle observer and the composable.
     */
    private val viewModel: TipReportViewModel by viewModels()
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer in onCreate lets the view model receive this fragment's lifecycle
        // callbacks from creation onward.
        lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme is chosen from the width size class of the hosting activity's window.
                POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                    // The four lambdas forward waiter, order type and note changes and the print
                    // request, in that order, and the view model itself is passed last.
                    TipReportScreen(
                        { viewModel.updateWaiter(it) },
                        { viewModel.updateOrderType(it) },
                        { viewModel.updateNote(it) },
                        { viewModel.verifyPrintReportAuthorization() },
                        viewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here because both handlers need the fragment's view or its
        // NavController.
        collect(this, viewModel.viewState, ::onViewState)
        collect(this, viewModel.navigationEvent, ::onNavigationEvent)
        updateToolBarTitle()
    }

    /**
     * Does nothing unless the activity implements TipReportToolbarUpdate, since the safe cast
     * yields null otherwise.
     */
    fun updateToolBarTitle() {
        (requireActivity() as? TipReportToolbarUpdate)?.updateTitle(R.string.menu_item_tip_report)
    }

    private fun onViewState(viewState: TipReportViewState) {
        // True only for Loading, so every other state, Idle included, passes false.
        onLoadingEvent(viewState is TipReportViewState.Loading)
        when (viewState) {
            is TipReportViewState.Error -> view?.showError(viewState.message)
            is TipReportViewState.Warning -> view?.showWarning(viewState.message)
            is TipReportViewState.Success -> view?.showSuccess(viewState.message)
            // Idle and any other state show no message.
            TipReportViewState.Idle -> Unit
            else -> Unit
        }
    }

    private fun onNavigationEvent(navigationEvent: TipReportNavigationEvent) {
        // Runs before every event, Idle included.
        hideLoading()
        when (navigationEvent) {
            TipReportNavigationEvent.NavigateToPrinters -> {
                findNavController().ableToNavigate(
                    TipReportFragmentDirections.actionTipReportFragmentToPrintersActivity2()
                )
            }
            TipReportNavigationEvent.NavigateToHistory -> {
                findNavController().ableToNavigate(
                    TipReportFragmentDirections.actionTipReportFragmentToTipReportHistoryFragment()
                )
            }
            // Idle triggers no navigation.
            TipReportNavigationEvent.Idle -> Unit
        }
    }
}
