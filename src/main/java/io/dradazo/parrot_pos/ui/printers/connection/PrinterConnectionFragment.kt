/*
 * Shows the printer-connection screen in Compose inside a fragment, giving PrinterConnectionScreen
 * the fragment's view model and the window's width size class. The view model's viewState stream
 * is collected from onCreate: NavigateBack pops the back stack, and UpdateTitle puts the printer
 * name into the action bar title. Once the view exists, the flow starts with the printerId
 * navigation argument and the action bar's up and home icons are hidden.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.parrot_pos.R
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class PrinterConnectionFragment : BaseFragment() {

    private val viewModel: PrinterConnectionViewModel by viewModels()
    private val args: PrinterConnectionFragmentArgs by navArgs()

    private var composeView: ComposeView? = null

    private fun onViewState(viewState: PrinterConnectionViewState) {
        // NavigateBack is matched by equality, and the early return skips all other handling once
        // navigation starts.
        if (viewState == PrinterConnectionViewState.NavigateBack) {
            findNavController().navigateUp()
            return
        }
        // Any other state type is ignored here and left to the Compose screen.
        if (viewState is PrinterConnectionViewState.UpdateTitle) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(
                requireActivity().getString(R.string.connecting_to, viewState.name),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collect(viewModel.viewState, ::onViewState)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment, so a view recreated from the back stack starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val windowSizeClass = calculateWindowSizeClass(requireActivity())
                PrinterConnectionScreen(
                    windowSizeClass = windowSizeClass.widthSizeClass,
                    printerConnectionViewModel = viewModel,
                )
            }
        }
        // Not null here, because it was assigned just above.
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs every time the view is created, so returning from the back stack calls startFlow
        // again with the same printerId.
        viewModel.startFlow(args.printerId)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        super.onViewCreated(view, savedInstanceState)
    }
}
