/*
 * Shows a Compose modifier picker for a product or an existing order item. Navigation arguments
 * seed the view model when the view is built. The fragment then collects the view model's states
 * and navigation events: it queues a ready order item on the activity-scoped order view model,
 * shows errors as warnings and pops the back stack on NavigateBack.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.ui.order.OrderViewModel

class ModifierFragment : BaseFragment() {

    private val viewModel: ModifiersViewModel by viewModels()
    /**
     * Scoped to the activity, so an item queued here is seen by the other screens sharing that
     * view model.
     */
    private val parentViewModel: OrderViewModel by activityViewModels()
    private val args: ModifierFragmentArgs by navArgs()

    private var composeView: ComposeView? = null

    private fun onNavigate(navigationEvent: ModifiersNavigationEvent) {
        when (navigationEvent) {
            is ModifiersNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            ModifiersNavigationEvent.Idle -> Unit
        }
    }

    private fun onViewState(viewState: ModifiersState) {
        when (viewState) {
            is ModifiersState.OrderItemReady -> {
                parentViewModel.queueNewOrderItemV2(viewState.orderItem)
            }

            is ModifiersState.Error -> view?.showWarning(viewState.message)

            ModifiersState.Idle -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            // The title falls back from the product name to the order item name, then to an empty
            // string when neither argument is set.
            it.title = args.product?.productName ?: args.orderItem?.name ?: ""
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every view creation, including a return from the back stack, before the screen
        // reads the view model.
        viewModel.initFlow(
            productView = args.product,
            menuId = args.menuId,
            orderItem = args.orderItem
        )

        return ComposeView(requireContext()).also {
            composeView = it
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                ModifiersScreen(
                    windowWidthSizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass,
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposes the composition at once and drops the reference, so the fragment holds no
        // destroyed view.
        composeView?.disposeComposition()
        composeView = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts only once the view exists, since errors are shown on it.
        collect(viewModel.viewState, ::onViewState)

        collect(viewModel.navigationEvent, ::onNavigate)
    }

}
