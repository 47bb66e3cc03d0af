/*
 * Hosts the open-cashier Compose screen in a fragment and turns the screen's three callbacks into
 * activity actions. The view model comes from viewModels(), so it is scoped to this fragment and
 * passed to the screen. Back is handled by the activity. Success finishes the activity with
 * RESULT_OK and a boolean extra.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.views.showError
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

@AndroidEntryPoint
class OpenCashierFragment : Hilt_OpenCashierFragment() {

    private val viewModel: OpenCashierViewModel by viewModels()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it lives
            // exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val activity = requireActivity()
                // The width size class of the activity window is passed to the theme so the layout
                // can adapt to it.
                val metrics = calculateWindowSizeClass(activity).widthSizeClass
                POSThemeV2(sizeClass = metrics) {
                    // The error callback uses view?, so a message that arrives after the view is
                    // gone is dropped.
                    OpenCashierScreen(
                        viewModel = viewModel,
                        onNavigateBack = { navigateBack() },
                        onNavigateToSuccess = { notifySuccessAndFinish() },
                        onShowToastError = { message -> view?.showError(message) }
                    )
                }
            }
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun notifySuccessAndFinish() {
        val resultIntent = Intent()
        // Any caller reading this result must use this exact key.
        resultIntent.putExtra("open_cashier_success", true)
        requireActivity().run {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
