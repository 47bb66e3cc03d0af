/*
 * Hosts a Compose screen that changes the main network, passing the navigation argument into a
 * fragment-scoped view model and reacting to its save state. Loading, success and error states
 * from the view model are turned into loading and message calls. On success, a flag is set on the
 * previous back-stack entry before this screen pops itself.
 */
package io.dradazo.parrot_pos.ui.settings.network.change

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
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

class ChangeMainNetworkFragment: BaseFragment() {

    val viewModel: ChangeMainNetworkViewModel by viewModels()
    /**
     * The network handed to the view model is read from the navigation arguments.
     */
    val args: ChangeMainNetworkFragmentArgs by navArgs()

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onViewState(viewState: ChangeMainNetworkState) {
        // This is true only while the save is Loading, so every other state passes false.
        onLoadingEvent(viewState.saveMainNetwork == ChangeMainNetworkViewState.Loading)
        when (viewState.saveMainNetwork) {
            is ChangeMainNetworkViewState.Init -> Unit
            is ChangeMainNetworkViewState.Loading -> showLoading()
            is ChangeMainNetworkViewState.Success -> {
                // getView() is null once the view is gone, and then no message is shown.
                getView()?.showSuccess(R.string.main_network_saved_successfully)
                // Notify previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("main_network_changed", true)
                navigateBack()
            }
            is ChangeMainNetworkViewState.Error -> {
                // A null error text falls back to the generic string resource.
                val message = (viewState.saveMainNetwork as ChangeMainNetworkViewState.Error).error
                    ?: getString(R.string.could_not_save_main_network)
                getView()?.showError(message)
            }
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                POSThemeV2 (
                    sizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
                ) {
                    ChangeMainNetworkScreen(
                        viewModel,
                        ::navigateBack
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the argument is passed to the view model again
        // after the view is recreated.
        collect(viewModel.state, this::onViewState)
        viewModel.setInitialSettings(args.network)
    }
}
