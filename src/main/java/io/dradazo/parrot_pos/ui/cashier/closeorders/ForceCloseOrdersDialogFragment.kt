/*
 * Shows a dialog that closes a cashier session's open orders, with a Compose screen driven by
 * ForceCloseOrdersViewModel. Callers build it through instance(), which stores the session and
 * closing type as arguments, and onViewCreated reads them back to start the view model's flow.
 * From onCreate it collects navigation events and view states. Events dismiss the dialog, open the
 * close-cashier screen, or show an accept/cancel alert whose accept button calls forceClose.
 * Warning states show a message on the view.
 */
package io.dradazo.parrot_pos.ui.cashier.closeorders

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession

@Deprecated("Because it is no longer used in the new multi-cash implementation")
@AndroidEntryPoint
class ForceCloseOrdersDialogFragment : Hilt_ForceCloseOrdersDialogFragment() {

    /**
     * Read from the arguments on every access; the !! throws if the fragment was built without
     * instance().
     */
    private val cashierSession get() = requireArguments().getParcelable<CashierSession>(ARGS_CASHIER_SESSION_KEY)!!

    private val closeType get() = requireArguments().getParcelable<DBClosingType>(ARGS_CLOSE_TYPE_KEY)!!

    private val viewModel: ForceCloseOrdersViewModel by viewModels()

    private var composeView: ComposeView? = null

    /**
     * Every branch except Idle ends by calling goIdle after acting on the event.
     */
    private fun onNavigationEvent(navigationEvent: ForceCloseOrdersNavigationEvent) {
        when (navigationEvent) {
            ForceCloseOrdersNavigationEvent.NavigateBack -> {
                viewModel.goIdle()
                dialog?.dismiss()
            }

            is ForceCloseOrdersNavigationEvent.NavigateToCloseCashier -> {
                // Passes the cashier from the event along with a null and two false values to the
                // generated navigation action, then dismisses this dialog.
                findNavController().ableToNavigate(
                    ForceCloseOrdersFragmentDirections.actionToCloseCashierActivity(
                        navigationEvent.cashier,
                        null,
                        false,
                        false
                    )
                )
                viewModel.goIdle()
                dialog?.dismiss()
            }

            is ForceCloseOrdersNavigationEvent.NavigateToForceClose -> {
                CommonMaterialDialogBuilder(
                    context = requireContext(),
                    overrideThemeResId = R.style.Parrot_MaterialAlertDialog_FullWidthButtons
                ).apply {
                    setTitle(navigationEvent.title)
                    setMessage(navigationEvent.description)
                    // Accepting only calls forceClose; any later navigation comes back through
                    // onNavigationEvent.
                    setPositiveButton(R.string.title_accept) { dialog, _ ->
                        viewModel.forceClose()
                    }
                    setNegativeButton(R.string.title_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
                // Runs as soon as the alert is shown, before the user picks either button.
                viewModel.goIdle()
            }

            ForceCloseOrdersNavigationEvent.Idle -> Unit
        }
    }

    private fun onViewState(viewState: ForceCloseOrdersViewState?) {
        when (viewState) {
            is ForceCloseOrdersViewState.Warning -> {
                // Collection starts in onCreate, before a view exists, so a warning that arrives
                // with no view is dropped by the safe call.
                view?.showWarning(viewState.message)
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
        collect(viewModel.viewState, ::onViewState)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).also {
            composeView = it
            // Frees the composition when the view's lifecycle owner is destroyed rather than when
            // the view detaches.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                // The width class is recalculated from the host activity and passed to the screen
                // for its layout.
                val windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass
                ForceCloseOrdersDialogScreen(
                    viewModel = viewModel,
                    windowSizeClass = windowSize
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the composition explicitly as well and drops the reference, so the fragment
        // does not keep the destroyed view.
        composeView?.disposeComposition()
        composeView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so a recreated view starts the flow again with the
        // same arguments.
        viewModel.initFlow(
            session = cashierSession,
            type = closeType
        )
    }

    companion object {

        const val TAG = "ForceCloseOrdersDialogFragment"

        /**
         * Private keys mean only instance() writes these arguments and only the getters above read
         * them.
         */
        private const val ARGS_CASHIER_SESSION_KEY = "action"
        private const val ARGS_CLOSE_TYPE_KEY = "message"

        fun instance(
            closeType: DBClosingType,
            cashierSession: CashierSession,
        ) = ForceCloseOrdersDialogFragment().apply {
            arguments = bundleOf(
                ARGS_CASHIER_SESSION_KEY to cashierSession,
                ARGS_CLOSE_TYPE_KEY to closeType
            )
        }
    }
}
