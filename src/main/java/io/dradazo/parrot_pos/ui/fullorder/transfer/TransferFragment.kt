/*
 * Hosts the order transfer screen as Compose content inside a fragment and passes it the window
 * width class so the layout can adapt. Once the view exists, it registers collectors for
 * navigation events and view states, and only then starts the view model with the navigation
 * arguments. Loading states drive the loading indicator and errors show a warning on the view.
 * Either kind of success finishes the whole activity.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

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
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.arch.viewmodel.BaseNavigationEvent
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel

@AndroidEntryPoint
class TransferFragment : Hilt_TransferFragment() {

    private val viewModel: TransferViewModel by viewModels()

    private val args: TransferFragmentArgs by navArgs()

    /**
     * Hands the screen's own view model to the base class as its authorization view model, so both
     * share one instance.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // The width class is read from the activity window during composition, so a resize
                // or rotation can pass a new class to the screen.
                TransferScreen(
                    viewModel,
                    calculateWindowSizeClass(requireActivity()).widthSizeClass,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collect(viewModel.navigationEvent, ::onNavigationEvent)
        collect(viewModel.viewState, ::onViewState)

        viewModel.initFlow(
            authorizedById = args.authorizedById,
            order = args.order,
            splitFlowEnabled = args.splitFlowEnabled
        )
    }

    private fun onNavigationEvent(navigationEvent: BaseNavigationEvent) {

        when (navigationEvent) {
            BaseNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            else -> {
                //nothing to do
            }
        }
    }

    private fun onViewState(viewState: TransferViewState) {

        // Runs on every state, so any state other than Loading hides the indicator.
        onLoadingEvent(isLoading = viewState == TransferViewState.Loading)

        when (viewState) {
            TransferViewState.Idle -> {
                //nothing to do
            }

            is TransferViewState.Error -> {
                // If the view is already gone, the safe call skips the warning.
                view?.showWarning(viewState.message)
            }

            is TransferViewState.TransferSuccess -> {
                // Closes the entire activity, whereas NavigateBack only pops this destination.
                requireActivity().finish()
            }

            TransferViewState.SplitSuccess -> {
                requireActivity().finish()
            }

            else -> {
                // nothing to do
            }
        }
    }

}
