/*
 * Hosts the Compose diagnostic error screen inside a Hilt-injected Fragment. onCreateView builds a
 * ComposeView that wraps the screen in the app theme, sized by the activity's window width class,
 * and passes it the fragment-scoped view model.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors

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

import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class DiagnosticErrorFragment : Hilt_DiagnosticErrorFragment() {

    private val viewModel by viewModels<DiagnosticErrorViewModel>()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The width class comes from the whole activity window, so the theme follows the
                // window's size rather than this view's bounds.
                POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                    DiagnosticErrorScreen(viewModel = viewModel)
                }
            }
        }
    }
}
