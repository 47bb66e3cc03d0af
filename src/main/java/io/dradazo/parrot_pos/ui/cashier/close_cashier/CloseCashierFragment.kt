/*
 * Hosts the close-cashier Compose screen and turns the view model's state stream into side
 * effects. The view model is registered as a lifecycle observer in onCreate, and the screen is
 * built in onCreateView with a theme sized to the window width. State collection starts in
 * onViewCreated. Each state then sets the loading indicator and may show a message, toggle the
 * continue button, hide the keyboard, navigate, or return a result to the activity.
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
class CloseCashierFragment : Hilt_CloseCashierFragment() {

    @Inject
    lateinit var loggerManager: LoggerManager

    private val viewModel: CloseCashierViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
                // Registering here lets the view model receive this fragment's lifecycle events
                // from creation onward, not just while a view exists.
                lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when it detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The width class is read from the activity window and passed to the theme, so layout
            // can adapt to compact or wider screens.
            val windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass
            POSThemeV2(sizeClass = windowSize) {
                CloseCashierScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only once a view exists, because several handlers below use the
        // fragment's view.
        collect(viewModel.viewState, ::onViewState)
    }

    private fun onViewState(viewState: CloseCashierViewState) {
        // Visible only for Loading and hidden for every other state, except OnPrint, which turns
        // it back on below.
        onLoadingEvent(viewState is CloseCashierViewState.Loading)
        when (viewState) {
            is CloseCashierViewState.Idle -> { viewModel.continueButtonEnabled = true }
            is CloseCashierViewState.Loading -> { viewModel.continueButtonEnabled = true }
            is CloseCashierViewState.DisplayError -> {
                // The view is null once it has been destroyed, and the message is then dropped.
                view?.showError(viewState.message)
            }

            is CloseCashierViewState.Warning -> {
                view?.showWarning(viewState.message)
            }

            is CloseCashierViewState.ClosingSummariesLoaded -> { }
            is CloseCashierViewState.CashSessionClosedSuccess -> {
                viewModel.continueButtonEnabled = true
            }

            is CloseCashierViewState.CashierClosedSuccess -> {
                view?.let { view ->
                    hideKeyboard(view,true)
                }
            }
            is CloseCashierViewState.NavigateBack -> {
               navigateBack()
            }

            is CloseCashierViewState.NavigateToPin -> { requireActivity().finish() }

            is CloseCashierViewState.OnPrint -> { onLoadingEvent(true)
                // Blocks continue while printing; Idle, Loading and CashSessionClosedSuccess
                // enable it again.
                viewModel.continueButtonEnabled = false
            }

            is CloseCashierViewState.OnPrintError -> {
                // The print error text goes back to the launching activity under the
                // "print_result" extra with RESULT_OK, and then the activity finishes.
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "print_result",
                    viewState.message
                )
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Back is delegated to the activity's back handling.
     */
    private fun navigateBack() { requireActivity().onBackPressed() }
}
