/*
 * Hosts the pending-orders Compose screen inside a fragment and connects it to navigation and
 * messages. The view model is added as a lifecycle observer in onCreate and is given the
 * navigation arguments on every resume. Its view-state and navigation-event streams are collected
 * once the view exists. States show an error or warning on the view, and events open either order
 * detail or close-cashier, forwarding isDailyClosing.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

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
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class PendingOrdersFragment : Hilt_PendingOrdersFragment() {

    private val args: PendingOrdersFragmentArgs by navArgs()

    private val viewModel: PendingOrdersViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // The value is the width size class despite the variable name, and it feeds both
                // the theme and the screen, so both adapt to the same window width.
                val heightSizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
                POSThemeV2(heightSizeClass) {
                    PendingOrdersScreen(viewModel, heightSizeClass)
                }
            }
        }
    }

    override fun onResume() {
        val cashierSession = args.cashierSession
        // Runs before super.onResume on every resume, so initFlow is called again with the same
        // arguments each time the fragment returns to the foreground.
        viewModel.initFlow(cashierSession, args.isDailyClosing)
        super.onResume()
    }

    private fun onNavigationEvent(navigationEvent: PendingOrdersNavigationEvent) {
        // Only these two event types lead anywhere; any other event matches neither branch and is
        // dropped.
        if (navigationEvent is PendingOrdersNavigationEvent.NavigateToOrderDetail) {
            findNavController().ableToNavigate(
                PendingOrdersFragmentDirections.actionPendingOrdersFragmentToOrderActivity(
                    null,
                    navigationEvent.orderId,
                    "ORDER_DETAIL",
                ),
            )
        } else if (navigationEvent is PendingOrdersNavigationEvent.NavigateToCloseCashier) {
            findNavController().ableToNavigate(
                PendingOrdersFragmentDirections.actionPendingOrdersFragmentToCloseCashierFragment(
                    navigationEvent.cashierSession,
                    args.isDailyClosing,
                ),
            )
        }
    }

    /**
     * Idle produces no output. The view?. calls skip the message when no view is attached.
     */
    private fun onViewState(viewState: PendingOrdersState) {
        when (viewState) {
            is PendingOrdersState.Error -> {
                view?.showError(viewState.message)
            }

            is PendingOrdersState.Idle -> {}
            is PendingOrdersState.Warning -> {
                view?.showWarning(viewState.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here viewModels() first creates the lazily provided view model, which then receives this
        // fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts in onViewCreated, so messages from onViewState have a view to appear
        // on.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
    }
}
