/*
 * Builds its view as a ComposeView. Arguments are parsed from the fragment's bundle, the theme is
 * picked from the activity's window width size class, and the continue callback finishes the
 * hosting activity rather than popping the fragment.
 */
package io.dradazo.parrot_pos.ui.cashier.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Shows how several cashiers work. Opened right after the migration to multi-cashier
 * ([MultiCashierHelpFragmentArgs.isFromMigration]), it offers a continue button that closes it.
 */
@AndroidEntryPoint
class MultiCashierHelpFragment : Hilt_MultiCashierHelpFragment() {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A null arguments bundle is swapped for an empty one, so fromBundle never receives null.
        val args = MultiCashierHelpFragmentArgs.fromBundle(arguments ?: Bundle())
        return ComposeView(requireContext()).apply {
            // The view tree lifecycle here is the fragment's view lifecycle, so the composition is
            // disposed with the view, not only when the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                    MultiCashierHelpScreen(
                        hasCompletedOnboarding = args.isFromMigration,
                        onContinue = { requireActivity().finish() },
                    )
                }
            }
        }
    }
}
