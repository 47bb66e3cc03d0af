/*
 * Hosts the kitchen area Compose screen inside a fragment and reports view-model state as success,
 * warning or error messages on the fragment's view. onCreateView registers the view model for
 * lifecycle events, subscribes onViewState to its viewState, then returns a ComposeView that
 * renders KitchenAreaScreen.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class KitchenAreaFragment : BaseFragment() {

    private val viewModel: KitchenAreaViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lifecycle.addObserver(viewModel)
        collect(this, viewModel.viewState) { onViewState(it) }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view
            // lifecycle, not to detaching from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The width class comes from the activity's window, so the screen can choose its
                // layout by available width.
                KitchenAreaScreen(viewModel, calculateWindowSizeClass(requireActivity()).widthSizeClass)
            }
        }
    }

    private fun onViewState(viewState: KitchenAreaViewState) {

        // If the fragment has no view when a state arrives, the message is dropped; Idle shows
        // nothing.
        when (viewState) {
            is KitchenAreaViewState.Success -> view?.let { v -> v.showSuccess(viewState.message) }
            is KitchenAreaViewState.Warning -> view?.let { v -> v.showWarning(viewState.message) }
            is KitchenAreaViewState.Error -> view?.let { v -> v.showError(viewState.message) }
            KitchenAreaViewState.Idle -> Unit
        }
    }
}
