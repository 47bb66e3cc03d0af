/*
 * Hosts the join-order screen as a Compose view inside a fragment and reacts to its view model.
 * View-state and navigation flows are collected in onCreate: an Error state shows its message as a
 * warning, and NavigateBack finishes the host activity. The composition is built in onCreateView
 * and disposed in onDestroyView.
 */
package io.dradazo.parrot_pos.ui.area_table.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class JoinOrderFragment : BaseFragment() {

    private val viewModel: JoinOrderViewModel by viewModels<JoinOrderViewModel>()

    /**
     * Kept only so onDestroyView can dispose the composition and drop the reference.
     */
    private var composeView: ComposeView? = null

    private fun onViewState(viewState: JoinOrderViewState) {
        when (viewState) {
            // Idle and Loading change nothing here; only Error has a visible effect.
            JoinOrderViewState.Idle -> {}
            JoinOrderViewState.Loading -> {}
            is JoinOrderViewState.Error -> view?.showWarning(viewState.message)
        }
    }

    private fun onNavigationEvent(navigationEvent: JoinOrderNavigationEvent) {
        when (navigationEvent) {
            JoinOrderNavigationEvent.Idle -> {}
            // Finishes the whole activity, not just this fragment.
            JoinOrderNavigationEvent.NavigateBack -> requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            composeView = this
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The width class comes from the activity window, so the screen can adapt its
                // layout to the available width.
                val windowSizeClass = calculateWindowSizeClass(requireActivity())
                JoinOrderScreen(widthSizeClass = windowSizeClass.widthSizeClass)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        composeView = null
    }
}
