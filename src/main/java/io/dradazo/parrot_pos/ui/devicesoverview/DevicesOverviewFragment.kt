/*
 * Returns a ComposeView as the fragment's view and renders DevicesOverviewScreen in it, passing
 * the fragment-scoped view model and the window's width size class. The view model comes from
 * viewModels(), whose default factory Hilt_DevicesOverviewFragment replaces so an injected model
 * can be built.
 */
package io.dradazo.parrot_pos.ui.devicesoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the devices overview: the store's other registered devices and whether they answer. */
@AndroidEntryPoint
class DevicesOverviewFragment : Hilt_DevicesOverviewFragment() {

    private val viewModel: DevicesOverviewViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view, which can be destroyed while the fragment lives on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DevicesOverviewScreen(
                viewModel = viewModel,
                themeId = calculateWindowSizeClass(requireActivity()).widthSizeClass
            )
        }
    }
}
