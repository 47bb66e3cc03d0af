/*
 * Hosts the area and table screen as a Compose view and connects it to two fragment-scoped view
 * models, one for areas and one for table detail, plus a view model shared with the host activity.
 * In onCreate the fragment subscribes to the view-state and navigation flows of both
 * fragment-scoped models and sends each to an overloaded handler chosen by the flow's element
 * type. The state handlers notify each other's model: an area UpdateTable refreshes the table
 * detail, and a detail UpdateTables refreshes the areas. Most detail navigation events open an
 * order screen with a mode string and then report completion to the area view model. The parent's
 * orderTypeName is read on resume and cleared on pause.
 */
package io.dradazo.parrot_pos.ui.area_table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.toast
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailNavigationEvent
import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewModel
import io.dradazo.parrot_pos.ui.area_table.drawer.TableDetailViewState
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel
import io.dradazo.parrot_pos.ui.main_pos.TabSection
import kotlinx.coroutines.launch

class AreaTableFragment : BaseAuthorizationFragment() {

    /**
     * Nullable because the view exists only between onCreateView and onDestroyView, and
     * onDestroyView disposes it and drops it.
     */
    private var composeView: ComposeView? = null
    /**
     * Scoped to the activity, so orderTypeName and the tab switching are shared with the host
     * screen.
     */
    private val parentViewModel: MainPOSViewModel by activityViewModels()
    internal val viewModel: AreaTableViewModel by viewModels()
    /**
     * Also exposed as authViewModel, so the authorization base class works through the
     * table-detail model.
     */
    private val tableDetailViewModel: TableDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered as an observer so the area view model receives this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)

        lifecycleScope.launch {
            // observeEvent runs each time the fragment reaches RESUMED and is cancelled when it
            // drops below that state, so events are watched only while the screen is in the
            // foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.observeEvent()
            }
        }

        collect(this, viewModel.viewState) {
            onViewState(it)
        }
        collect(this, tableDetailViewModel.viewState) {
            onViewState(it)
        }
        collect(this, viewModel.navigationEvent) {
            onNavigationEvent(it)
        }
        collect(this, tableDetailViewModel.navigationEvent) {
            onNavigationEvent(it)
        }
    }

    /**
     * The authorization flow in the base class is driven by the table-detail model, not the area
     * model.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = tableDetailViewModel

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called each time a view is created, before the composition is set, so the detail flow is
        // ready for a recreated view.
        tableDetailViewModel.initFlow()
        composeView = ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle is destroyed, and
            // onDestroyView also disposes it explicitly.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AreaTableScreen(
                    windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass
                )
            }
        }
        // Non-null here because it was assigned just above.
        return composeView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onPause() {
        super.onPause()
        // Clearing the shared name means the next onResume passes null to updateOrderType unless
        // another screen sets it in the meantime.
        parentViewModel.orderTypeName = null
        viewModel.resetNotification()
    }

    override fun onResume() {
        super.onResume()
        // The parent's current order type name goes in, and the callback writes any new name back
        // to the parent.
        viewModel.updateOrderType(parentViewModel.orderTypeName) {
            parentViewModel.orderTypeName = it
        }
        // The table detail is refreshed first, and then the area flow is initialised on every
        // resume.
        tableDetailViewModel.onUpdateTable()
        viewModel.initFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started once per created view, while the event observer above restarts on every resume.
        viewModel.observeAutoRefresh()
    }

    private fun onViewState(viewState: AreaTableViewState) {
        when (viewState) {
            is AreaTableViewState.Error -> {
                view?.showWarning(viewState.message)
                // This call matches no listed case in this method, so it reaches the empty else
                // branch and does nothing here.
                onViewState(AreaTableViewState.OnViewStateComplete)
            }

            is AreaTableViewState.UpdateTable -> {
                // The area model asks the detail model to refresh, which is the reverse of
                // UpdateTables in the other handler.
                tableDetailViewModel.onUpdateTable()
            }

            else -> {}
        }
    }

    private fun onViewState(viewState: TableDetailViewState) {
        when (viewState) {
            TableDetailViewState.UnpaidOrderError -> {
                requireActivity().toast(getString(R.string.already_paid))
                onViewState(AreaTableViewState.OnViewStateComplete)
            }

            TableDetailViewState.InvalidOrderSourceError -> {
                requireActivity().toast(getString(R.string.cant_access_order_from_store))
                onViewState(AreaTableViewState.OnViewStateComplete)
            }

            is TableDetailViewState.Error -> view?.showWarning(viewState.message)

            is TableDetailViewState.UpdateTables -> {
                viewModel.onUpdateTables()
            }

            is TableDetailViewState.Success -> view?.showSuccess(viewState.message)

            // Idle and Loading need no UI action here.
            TableDetailViewState.Idle, TableDetailViewState.Loading -> {}
        }
    }

    private fun onNavigationEvent(navigationEvent: AreaTableNavigationEvent) {
        when (navigationEvent) {
            is AreaTableNavigationEvent.NavigateToHistoricalAreaTable -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToHistoricalAreaTableFragment()
                )
            }

            is AreaTableNavigationEvent.NavigateToCashier -> {
                // Switches a tab in the parent screen instead of moving through the nav graph.
                parentViewModel.openTab(TabSection.CASHIER)
            }

            is AreaTableNavigationEvent.NavigateToOrderType -> {
                parentViewModel.openTab(TabSection.MENU)
            }

            is AreaTableNavigationEvent.OnNavigationComplete -> {
                // This is the completion point that the detail navigation branches below also
                // reach.
                viewModel.onNavigationComplete()
            }

            AreaTableNavigationEvent.Idle -> {}

            is AreaTableNavigationEvent.NavigateToMenuFragment -> {
                // The detail panel is hidden before the order screen opens, and a pre-order is
                // passed with no order id in create mode.
                tableDetailViewModel.hideTableDetail()
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        navigationEvent.preOrder,
                        null,
                        "CREATE_ORDER"
                    )
                )
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: TableDetailNavigationEvent) {
        when (navigationEvent) {
            is TableDetailNavigationEvent.NavigateToOrderAttr -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        null,
                        navigationEvent.orderId,
                        "ORDER_DETAIL"
                    )
                )
                // Passing through the area handler means completion is reported to the area view
                // model, not the detail model.
                onNavigationEvent(AreaTableNavigationEvent.OnNavigationComplete)
            }

            is TableDetailNavigationEvent.NavigateToMenuFragment -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        navigationEvent.preOrder,
                        null,
                        "CREATE_ORDER"
                    )
                )
                onNavigationEvent(AreaTableNavigationEvent.OnNavigationComplete)
            }

            is TableDetailNavigationEvent.NavigateToEditOrder -> {
                // An existing order is opened by id in edit mode, with no pre-order.
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        null,
                        navigationEvent.orderId,
                        "EDIT_ORDER"
                    )
                )
                onNavigationEvent(AreaTableNavigationEvent.OnNavigationComplete)
            }

            is TableDetailNavigationEvent.NavigateToPayOrder -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        null,
                        navigationEvent.orderId,
                        "PAY_ORDER"
                    )
                )
                onNavigationEvent(AreaTableNavigationEvent.OnNavigationComplete)
            }

            is TableDetailNavigationEvent.NavigateToPrinters -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToPrintersActivity()
                )
                onNavigationEvent(AreaTableNavigationEvent.OnNavigationComplete)
            }

            is TableDetailNavigationEvent.NavigateToJoinOrder -> {
                // Unlike the other branches here, no completion event is sent after this
                // navigation.
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToJoinOrderActivity()
                )
            }

            TableDetailNavigationEvent.Idle -> {}

        }
    }
}
