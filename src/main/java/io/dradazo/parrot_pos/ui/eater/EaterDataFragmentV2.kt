/*
 * Shows the eater-data step of the order flow as a Compose screen inside a fragment. In onCreate
 * it subscribes to the screen view model's state and navigation streams. It then seeds that view
 * model with the preorder, order and flow from the activity-scoped OrderViewModel before building
 * the ComposeView. States drive the loading indicator and warning or success messages. Navigation
 * events open the menu with the eater's phone, go back, or finish the activity.
 */
package io.dradazo.parrot_pos.ui.eater

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataScreen
import io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2
import io.dradazo.parrot_pos.ui.order.OrderViewModel
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

class EaterDataFragmentV2 : BaseFragment() {

    companion object {
        const val EATER_DATA_V2_RESULT = "EATER_DATA_V2_RESULT"
    }

    /**
     * Activity-scoped, so it holds the order data shared with the other screens of the same
     * activity.
     */
    private val parentViewModel: OrderViewModel by activityViewModels()
    private val viewModel: EaterDataViewModelV2 by viewModels()

    private var composeView: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions start before any view exists, which is why the handlers reach the
        // view only through view?.let.
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
    }


    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize ViewModel with data from parent
        viewModel.initFlow(
            parentViewModel.preOrder,
            parentViewModel.order,
            parentViewModel.orderFlow
        )

        val createdView = ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle; onDestroyView also disposes explicitly.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The width size class comes from the activity window, so the theme adapts to the
                // current screen width.
                POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                    EaterDataScreen(viewModel)
                }
            }
        }
        composeView = createdView
        return createdView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        // Dropping the reference keeps the fragment from holding a destroyed view.
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val actionbar = (requireActivity() as AppCompatActivity).supportActionBar
        // Falls back to the delivery label when there is no preorder or its type name is null.
        actionbar?.title = viewModel.preorder.value?.orderTypeName
            ?: getString(R.string.delivery)
    }

    private fun onViewState(viewState: EaterDataViewState) {
        // The loading indicator is on only for Loading and is turned off for every other state.
        onLoadingEvent(viewState == EaterDataViewState.Loading)
        when (viewState) {
            is EaterDataViewState.EaterNotFound -> {
                view?.let { it.showWarning(viewState.message) }
            }
            is EaterDataViewState.EaterFound -> {
                view?.let { it.showSuccess(viewState.message) }
            }
            else -> {}
        }
    }

    private fun onNavigationEvent(navigationEvent: EaterDataNavigationEvent) {
        when (navigationEvent) {
            is EaterDataNavigationEvent.NavigateToMenu -> {
                findNavController().ableToNavigate(
                    EaterDataFragmentV2Directions.actionEaterDataFragmentToMenuFragment(
                        navigationEvent.eaterPhone
                    )
                )
            }
            is EaterDataNavigationEvent.NavigateToMain -> {
                // Ends the whole host activity instead of moving within the navigation graph.
                requireActivity().finish()
            }
            is EaterDataNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }
            // These events cause no action on this screen.
            EaterDataNavigationEvent.Idle,
            is EaterDataNavigationEvent.NavigateBackWithResult -> Unit
        }
    }
}
