/*
 * Runs the forced order-closing flow for a cashier session. A Compose screen draws from the view
 * model, while this fragment turns the view model's navigation events and view states into
 * navigation, a confirmation dialog or a warning. The collectors and the lifecycle observer are
 * set up in onCreate, before any view exists. initFlow then runs from onViewCreated, using the
 * session from the navigation arguments and shift closing as the type. Every handled non-idle
 * event is followed by a call to goIdle.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.money.DBClosingType

@AndroidEntryPoint
@Deprecated("Because it is no longer used in the new multi-cash implementation")
class ForceCloseOrdersFragment : Hilt_ForceCloseOrdersFragment() {

    private val viewModel: ForceCloseOrdersViewModel by viewModels()

    private val args: ForceCloseOrdersFragmentArgs by navArgs()
    private var composeView: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered once per fragment instance in onCreate, not once per view, so
        // recreating the view does not add it again.
        lifecycle.addObserver(viewModel)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
        collect(viewModel.viewState, ::onViewState)
    }

    @OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        composeView = ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the view tree's lifecycle owner is
            // destroyed. onDestroyView also disposes it directly.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        composeView?.setContent {
            // This is computed inside the composition, so the width class follows window and
            // configuration changes. It is passed on as accentIndex.
            val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
            ForceCloseOrdersScreen(
                accentIndex = windowSizeClass.widthSizeClass,
                viewModel = viewModel
            )
        }
        // This is never null here, because it was assigned just above.
        return composeView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView?.disposeComposition()
        // Dropping the reference keeps the fragment from holding a view it no longer shows while
        // it sits on the back stack.
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this fragment calls initFlow again
        // with the same session and SHIFT_CLOSING.
        viewModel.initFlow(
            session = args.cashierSession,
            type = DBClosingType.SHIFT_CLOSING
        )
    }

    /* region ------- listeners ------- */

    private fun onNavigationEvent(navigationEvent: ForceCloseOrdersNavigationEvent) {
        when (navigationEvent) {
            is ForceCloseOrdersNavigationEvent.NavigateToCloseCashier -> {
                // Only the cashier session goes to the destination. The other three arguments are
                // fixed as null, false and false.
                findNavController().ableToNavigate(
                    ForceCloseOrdersFragmentDirections.actionToCloseCashierActivity(
                        navigationEvent.cashier,
                        null,
                        false,
                        false
                    )
                )
                viewModel.goIdle()
            }
            is ForceCloseOrdersNavigationEvent.NavigateToForceClose -> {
                CommonMaterialDialogBuilder(requireContext(), R.style.CommonMaterialDialogTheme_Error)
                    .setTitle(navigationEvent.title)
                    .setMessage(navigationEvent.description)
                    .setPositiveButton(R.string.yes) { dialog, which ->
                        dialog.dismiss()
                        // Only the positive button triggers the force close. Cancel just dismisses
                        // the dialog.
                        viewModel.forceClose()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
                // show() returns at once, so this goIdle runs before the user answers the dialog.
                viewModel.goIdle()
            }
            ForceCloseOrdersNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
                viewModel.goIdle()
            }
            ForceCloseOrdersNavigationEvent.Idle -> Unit
        }
    }

    private fun onViewState(viewState: ForceCloseOrdersViewState) {
        when (viewState) {
            is ForceCloseOrdersViewState.Warning -> {
                // view is null outside the view lifecycle, for example after onDestroyView. A
                // warning that arrives then is not shown.
                view?.showWarning(viewState.message)
            }
            ForceCloseOrdersViewState.Idle -> {}
        }
    }

    /* endregion ------- listeners ------- */
}
