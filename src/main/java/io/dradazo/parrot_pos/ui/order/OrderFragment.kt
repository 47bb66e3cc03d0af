package io.dradazo.parrot_pos.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect

/**
 * Start of the order screens: starts OrderViewModel's flow from the activity's extras and goes to
 * the first screen of that flow. While an existing order loads it shows nothing but the locked
 * order dialog, when another device holds the order.
 */
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {

    private val parentViewModel: OrderViewModel by activityViewModels()

    private fun onNavigationEvent(navigationEvent: OrderNavigationEvent) {
        val navController = findNavController()
        when (navigationEvent) {
            OrderNavigationEvent.NavigateToMenu ->
                navController.navigate(OrderFragmentDirections.actionOrderFragmentToMenuFragment())

            OrderNavigationEvent.NavigateToEater ->
                navController.navigate(OrderFragmentDirections.actionOrderFragmentToEaterDataFragment())

            is OrderNavigationEvent.NavigateToOrderDetail -> navController.navigate(
                OrderFragmentDirections.actionOrderFragmentToOrderAttributeFragment(navigationEvent.order)
            )

            is OrderNavigationEvent.NavigateToPayment -> navController.navigate(
                OrderFragmentDirections.actionOrderFragmentToPaymentFragment(
                    false,
                    navigationEvent.order,
                    null,
                    null,
                    "ORDER",
                    false
                )
            )

            // The order could not be loaded: the message is shown and the order screens close.
            is OrderNavigationEvent.Error -> {
                view?.showWarning(navigationEvent.message)
                requireActivity().finish()
            }

            OrderNavigationEvent.NavigateBack -> requireActivity().finish()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collect(parentViewModel.navigationEvent, ::onNavigationEvent)
        // Started once: after a recreation the view model already holds the flow.
        if (savedInstanceState == null) {
            val args = OrderActivityArgs.fromBundle(requireActivity().intent.extras ?: Bundle())
            parentViewModel.initFlow(args.preOrder, args.orderId, OrderFlow.valueOf(args.orderFlow))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val dialogState by parentViewModel.orderDialogViewState.collectAsState()
            (dialogState as? OrderDialogViewState.OrderLocked)?.let { locked ->
                OrderLockedDialog(locked.message) { parentViewModel.onOrderLocked() }
            }
        }
    }
}
