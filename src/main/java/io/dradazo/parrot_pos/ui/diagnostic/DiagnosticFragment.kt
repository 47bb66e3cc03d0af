/*
 * Hosts the diagnostics Compose UI inside a fragment. onCreateView builds a ComposeView that
 * renders DiagnosticScreen inside POSThemeV2. It passes a callback that navigates to the error
 * history destination through the fragment's nav controller.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class DiagnosticFragment : BaseFragment() {

    /**
     * Passed to DiagnosticScreen as a method reference, so the printer tab's history action always
     * navigates through this fragment's NavController.
     */
    private fun navigateToErrorHistory() {
        findNavController().ableToNavigate(DiagnosticFragmentDirections.actionDiagnosticFragmentToErrorHistoryFragment())
    }

    /**
     * The opt-in is required because calculateWindowSizeClass is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner (here the fragment's view
        // lifecycle) is destroyed, so it does not outlive onDestroyView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Theme sized from the hosting activity's window
            POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                DiagnosticScreen(
                    onHistoryClick = ::navigateToErrorHistory
                )
            }
        }
    }
}
