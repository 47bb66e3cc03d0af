/*
 * Hosts the Compose screen for reprinting an order's command and routes the view model's results
 * back into fragment navigation. The view model's state is collected from onCreate. The view is a
 * ComposeView themed by the activity's window width class. Once the view exists, the order id from
 * the navigation arguments starts the view model's flow. Each emitted state then shows an error,
 * toggles loading, or leaves the screen.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
internal class ReprintCommandFragment : Hilt_ReprintCommandFragment() {

    private val args by navArgs<ReprintCommandFragmentArgs>()
    private val viewModel by viewModels<ReprintCommandViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate, before any view exists, which is why the Error branch
        // reaches the view through a null-safe call.
        collect(viewModel.viewState, ::onViewState)
    }
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, so the UI is torn down with the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The width size class is computed from the hosting activity's window, not from
                // this fragment's container.
                POSThemeV2(
                    calculateWindowSizeClass(
                        this@ReprintCommandFragment.requireActivity()
                    ).widthSizeClass
                ) {
                    ReprintCommandScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view is created, using the order id passed in the navigation
        // arguments.
        viewModel.initFlow(args.orderId)
    }

    private fun onViewState(viewState: ReprintCommandViewState) {
        // If the view is already gone when an Error arrives, its message is dropped without being
        // shown.
        when (viewState) {
            is ReprintCommandViewState.Error -> view?.showError(viewState.error)
            ReprintCommandViewState.Idle -> hideLoading()
            ReprintCommandViewState.Loading -> showLoading()
            is ReprintCommandViewState.Success -> {
                // A null order type, or any type other than DINE_IN, takes the navigateUp branch;
                // dine-in finishes the whole activity.
                if(viewState.orderType == OrderType.DINE_IN){
                    requireActivity().finish()
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

}
