/*
 * Hosts the order-type screen as a Compose view inside a fragment and turns the screen view
 * model's output into navigation and loading or error feedback. onCreate subscribes to two streams
 * from the fragment-scoped view model. View state drives the loading indicator and error messages.
 * Navigation events either start the order activity with a mode string or switch tabs through the
 * activity-scoped parent view model. Each resume restarts the view model's flow and presentation,
 * and each pause resets its notification.
 */
package io.dradazo.parrot_pos.ui.ordertype

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel
import io.dradazo.parrot_pos.ui.main_pos.TabSection

class OrderTypeFragment : BaseAuthorizationFragment() {

    private val viewModel: OrderTypeViewModelV2 by viewModels()
    /**
     * Scoped to the activity, so the tab switch and orderTypeName set here reach the main POS
     * screen that shares this instance.
     */
    private val parentViewModel: MainPOSViewModel by activityViewModels()

    /**
     * The base authorization fragment gets the same instance, so authorization and order-type
     * logic work on one view model.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    /**
     * Kept so onDestroyView can dispose the composition explicitly and drop the view reference.
     */
    private var composeView: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, before any view exists, which is why the error
        // handler checks whether the view is present.
        collect(viewModel.viewState) {
            onCartViewState(it)
        }
        collect(viewModel.navigationState) {
            onNavigateState(it)
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            composeView = this
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // The window width size class is passed as themeIndex, letting the screen adapt
                // its layout to the width.
                OrderTypeScreen(viewModel = viewModel, themeIndex = calculateWindowSizeClass(requireActivity()).widthSizeClass)
            }
        }
    }

    private fun onNavigateState(state: OrderTypeNavigation) {
        when (state) {
            is OrderTypeNavigation.NavigateToMenuFragment -> {
                // A new order passes the pre-order with a null order id, and the mode string
                // selects the flow. Delivery and pick-up use the same action with their own mode.
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        state.preOrder,
                        null,
                        "CREATE_ORDER"
                    )
                )
            }
            is OrderTypeNavigation.NavigateToOrderAttr -> {
                // An existing order is opened by id alone, with no pre-order, in ORDER_DETAIL
                // mode.
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        null,
                        state.orderId,
                        "ORDER_DETAIL"
                    )
                )
            }
            is OrderTypeNavigation.NavigateToMenuTables -> {
                // The name is stored before the tab opens, so the area and table tab can read it.
                parentViewModel.orderTypeName = state.orderTypeName
                parentViewModel.openTab(TabSection.AREA_TABLE)
            }
            is OrderTypeNavigation.NavigateToCashier -> {
                parentViewModel.openTab(TabSection.CASHIER)
            }
            is OrderTypeNavigation.NavigateToPrinters -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionMainPOSFragmentToPrintersActivity()
                )
            }
            is OrderTypeNavigation.NavigateToDeliveryFlow -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        state.preOrder,
                        null,
                        "DELIVERY"
                    )
                )
            }
            // Idle means there is no pending navigation, so nothing happens.
            OrderTypeNavigation.Idle -> Unit
            is OrderTypeNavigation.NavigateToPickUpFlow -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToOrderActivity(
                        state.preOrder,
                        null,
                        "PICK_UP"
                    )
                )
            }
        }
    }

    private fun onCartViewState(viewState: OrderTypeViewState) {
        // The loader is shown only while the state is Loading, and any other state hides it.
        onLoadingEvent(viewState is OrderTypeViewState.Loading)
        if (viewState is OrderTypeViewState.Error) {
            // If no view exists yet or it was already destroyed, the error message is dropped.
            view?.let { it.showError(viewState.message) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so notifications are reset whenever the screen leaves the
        // foreground.
        viewModel.resetNotification()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the flow is initialised before the
        // presentation each time the screen returns.
        viewModel.initFlow()
        viewModel.initPresentation()
    }

}
