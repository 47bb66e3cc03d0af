/*
 * Hosts the more settings screen in a fragment. onCreate subscribes to the view model's view
 * state, and onCreateView returns a ComposeView that draws MoreSettingsScreen with that view model
 * and the window width class. A Success state shows a saved message on the fragment's view, while
 * Idle changes nothing.
 */
package io.dradazo.parrot_pos.ui.settings.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R

class MoreSettingsFragment : BaseFragment() {

    val viewModel: MoreSettingsViewModel by viewModels()

    private fun onViewState(viewState: MoreSettingsViewState) {
        when (viewState) {
            MoreSettingsViewState.Success -> {
                // The view is null before onCreateView and after the view is destroyed, and the
                // safe call then skips the message instead of throwing.
                view?.showSuccess(getString(R.string.settings_item_saved))
            }
            MoreSettingsViewState.Idle -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This subscription is made in onCreate, so it is set up once per fragment instance rather
        // than each time the view is recreated.
        collect(viewModel.viewState, ::onViewState)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // lives as long as the fragment's view and not just while the ComposeView is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val windowSize = calculateWindowSizeClass(activity = requireActivity()).widthSizeClass
                // The width class is read from the hosting activity during composition, so the
                // screen can lay itself out for the current window width.
                MoreSettingsScreen(
                    viewModel,
                    calculateWindowSizeClass(activity = requireActivity()).widthSizeClass
                )
            }
        }
    }
}
