/*
 * Hosts the close-cash-session Compose screen and reacts to the view states its view model emits.
 * The view model is registered as a lifecycle observer in onCreate. onCreateView builds a
 * ComposeView that renders the screen inside the theme. Once the view exists, onViewCreated starts
 * collecting viewState. onViewState then toggles the loading indicator, shows messages, enables or
 * disables the continue button, or returns a result to the activity and finishes it.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import io.dradazo.arch.fragment.showLoading as onLoadingEvent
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
import io.dradazo.arch.design.hideKeyboard
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.collect
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import javax.inject.Inject

@AndroidEntryPoint
class CloseCashSessionFragment : Hilt_CloseCashSessionFragment() {

    @Inject
    lateinit var loggerManager: LoggerManager

    private val viewModel: CloseCashSessionViewModel by viewModels()

    private fun onViewState(viewState: CloseCashierViewState) {
        // Only Loading shows the indicator, so every other state hides it first.
        val shouldShowLoadingIndicator = viewState == CloseCashierViewState.Loading
        onLoadingEvent(shouldShowLoadingIndicator)

        // Loading is not matched below, so it falls to the else branch and re-enables the continue
        // button.
        when (viewState) {

            is CloseCashierViewState.DisplayError -> view?.showError(viewState.message)
            is CloseCashierViewState.Warning -> view?.showWarning(viewState.message)
            is CloseCashierViewState.ClosingSummariesLoaded ->{
            }
            is CloseCashierViewState.NavigateBack -> navigateBack()
            is CloseCashierViewState.CashierClosedSuccess -> {
                view?.hideKeyboard(true)
            }
            is CloseCashierViewState.OnPrint -> {
                // This turns the indicator back on after the line above hid it, and disables
                // continue while printing.
                onLoadingEvent(true)
                viewModel.setContinueButtonEnabled(false)
            }
            is CloseCashierViewState.OnPrintError -> {
                // The print error message goes back to the calling activity under "print_result"
                // with RESULT_OK, and then the activity finishes.
                val resultIntent = Intent()
                resultIntent.putExtra("print_result", viewState.message)
                requireActivity().run {
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }

            else -> viewModel.setContinueButtonEnabled(true)
        }
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate ties the view model to the fragment lifecycle once per instance,
        // not once per view recreation.
        lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The theme gets the width size class calculated from the activity window.
            POSThemeV2(
                sizeClass = calculateWindowSizeClass(requireActivity()).widthSizeClass
            ) {
                CloseCashSessionScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts here because the handlers need a view and the activity.
        collect(viewModel.viewState, ::onViewState)
    }
}
