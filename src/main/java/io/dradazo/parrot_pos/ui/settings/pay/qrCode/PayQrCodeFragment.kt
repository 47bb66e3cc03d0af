/*
 * Puts the QR screen in a ComposeView. The content is themed by the activity window's width class,
 * and the screen's back callback navigates up the fragment's navigation graph.
 */
package io.dradazo.parrot_pos.ui.settings.pay.qrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Shows the QR code a pay terminal scans to pair with this POS (the main POS graph's
 * payQrCodeFragment); going back leaves it.
 */
@AndroidEntryPoint
class PayQrCodeFragment : Hilt_PayQrCodeFragment() {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view rather than the fragment, so a
        // fragment kept on the back stack drops its UI along with its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The width class comes from the activity's window, not this view's bounds.
            POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                PayQrCodeScreen(onNavigateBack = { findNavController().navigateUp() })
            }
        }
    }
}
