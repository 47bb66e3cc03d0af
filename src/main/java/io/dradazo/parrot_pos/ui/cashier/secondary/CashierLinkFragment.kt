/*
 * Builds the cashier link UI as a Compose view inside a fragment and themes it by the host
 * activity's window width class. The screen's errors are shown on the fragment's view, and its
 * completion finishes the host activity.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class CashierLinkFragment : Hilt_CashierLinkFragment() {
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // released when the fragment's view is destroyed.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                val activity = requireActivity() // Get the current Activity
                POSThemeV2(
                    sizeClass = calculateWindowSizeClass(activity).widthSizeClass
                ) {
                    // If the fragment's view is already gone, view is null and the error is
                    // skipped.
                    CashierLinkScreen(
                        onShowError = { error: String ->
                            view?.showError(error)
                        },
                        onFinished = { requireActivity().finish() }
                    )
                }
            }
        }
    }
}
