/*
 * Hosts the favorites screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView whose content passes this fragment's view model and the activity's width size class
 * to FavoritesScreen.
 */
package io.dradazo.parrot_pos.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dradazo.arch.fragment.BaseFragment

class FavoritesFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the selection state survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel by viewModels<FavoritesViewModel>()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Read inside composition so the width class follows the activity's current window
                // size.
                val windowSize = calculateWindowSizeClass(requireActivity())
                FavoritesScreen(viewModel, windowSize.widthSizeClass)
            }
        }
    }
}
