/*
 * Hosts the multi-cashier screen as a Compose view inside a fragment and turns the view model's
 * output into UI actions. In onCreate it registers onViewState and onNavigationEvent with collect.
 * State changes show a loading indicator, a success, warning or error message, or a time-zone
 * dialog. Navigation events either move through the nav controller or start the open or close
 * cashier activities through result launchers, whose callbacks report the outcome. Each resume
 * calls initFlow again, and each new view checks tip-report authorization.
 */
package io.dradazo.parrot_pos.ui.cashier.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationFragment
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierActivity
import io.dradazo.parrot_pos.ui.cashier.openfullscreen.OpenCashierActivity
import io.dradazo.parrot_pos.ui.main_pos.MainPOSFragmentDirections
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel
import io.dradazo.parrot_pos.ui.pin.dialogs.showTimeZoneDialog

class MultiCashierFragment : BaseAuthorizationFragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * A getter, so viewModel is read on each access rather than when the fragment is built, even
     * though its property is declared below.
     */
    override val authViewModel: BaseAuthorizationViewModel get() = viewModel
    private val viewModel: MultiCashierViewModel by viewModels()
    private val parentViewModel: MainPOSViewModel by activityViewModels()

    /**
     * Kept so the dialog's own callbacks can dismiss it; it is overwritten each time a
     * CashierTimeError state arrives.
     */
    private var showTimeZoneDialog: AlertDialog? = null

    private var composeView: ComposeView? = null

    // region Activity Result Launchers ===========================================================
    private val closeCashierLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result that carries "print_result" shows anything, and that text is
            // shown as an error; other results do nothing.
            result.data?.getStringExtra("print_result")?.let { message ->
                view?.showError(message)
            }
        }
    }

    private val openCashierLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.getBooleanExtra("open_cashier_success", false)) {
                    view?.showSuccess(getString(R.string.cashier_opened_successfully))
                }
            }
        }
    }

    // region View State listener =================================================================
    @Suppress("unused")
    private fun onViewState(viewState: MultiCashierViewState?) {
        // Any state other than Loading, including null, passes false and clears the loading
        // indicator before the when below runs.
        onLoadingEvent (viewState is MultiCashierViewState.Loading)
        when (viewState) {
            is MultiCashierViewState.Success -> view?.showSuccess(viewState.message)
            is MultiCashierViewState.Warning -> view?.showWarning(viewState.message)
            is MultiCashierViewState.Error -> view?.showError(viewState.message)
            is MultiCashierViewState.CashierTimeError -> {
                // The callbacks reach the dialog through this field, which holds the value
                // showTimeZoneDialog returns. Acknowledging also opens the system date settings
                // screen after the dialog is dismissed.
                showTimeZoneDialog = showTimeZoneDialog(
                    message = getString(R.string.error_setup_timezone_message),
                    timeZone = viewState.timeZone,
                    utcOffset = viewState.utcOffset,
                    media = viewState.media,
                    onCancel = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "omitted")
                        showTimeZoneDialog?.dismiss()
                    },
                    onAcknowledged = {
                        viewModel.sendTimeZoneAnalyticsEvent("timezone_clicked", "accepted")
                        showTimeZoneDialog?.dismiss()
                        startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                    },
                )
            }

            else -> Unit
        }
    }
    // endregion

    // region Navigation listener ==================================================================
    @Suppress("unused")
    private fun onNavigationEvent(navigationEvent: MultiCashierNavigationEvent) {
        // Cleared for every event, including NavigateBack and events that match no branch.
        parentViewModel.orderTypeName = null
        when (navigationEvent) {
            MultiCashierNavigationEvent.NavigateToLinkCashier -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToLinkCashier()
                )
            }

            MultiCashierNavigationEvent.NavigateToTipReport -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToTipReportActivity()
                )
            }

            // Started through openCashierLauncher so the activity's result comes back to that
            // launcher's callback.
            MultiCashierNavigationEvent.NavigateToOpenCashierSession -> {
                val intent = Intent(requireContext(), OpenCashierActivity::class.java)
                openCashierLauncher.launch(intent)
            }

            MultiCashierNavigationEvent.NavigateToMultiCashierHelp -> {
                findNavController().ableToNavigate(
                    MainPOSFragmentDirections.actionToMultiCashierHelpActivity(false)
                )
            }

            MultiCashierNavigationEvent.NavigateBack -> {
                findNavController().navigateUp()
            }

            is MultiCashierNavigationEvent.NavigateToCloseCashierSession -> {
                val intent = Intent(requireContext(), CloseCashierActivity::class.java)
                intent.putExtra("cashierSession", navigationEvent.cashierSession)
                // The cast makes the null use the Parcelable overload of putExtra, so
                // "cashSession" is present but null; a bare null would be ambiguous.
                intent.putExtra("cashSession", null as Parcelable?)
                intent.putExtra("hasPendingOrders", navigationEvent.hasPendingOrders)
                intent.putExtra("isDailyClosing", navigationEvent.isDailyClosing)
                closeCashierLauncher.launch(intent)
            }

            is MultiCashierNavigationEvent.NavigateToCloseCashSession -> {
                // Same activity and result launcher as a cashier-session close, but with only a
                // cash session set.
                val intent = Intent(requireContext(), CloseCashierActivity::class.java)
                intent.putExtra("cashierSession", null as Parcelable?)
                intent.putExtra("cashSession", navigationEvent.cashSession)
                intent.putExtra("hasPendingOrders", false)
                // A cash-session close always sends no pending orders and a daily closing.
                intent.putExtra("isDailyClosing", true)
                closeCashierLauncher.launch(intent)
            }

            else -> Unit
        }
    }
    // endregion

    // region onCreate / onViewCreated / onResume ==================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collect(viewModel.viewState, ::onViewState)
        collect(viewModel.navigationEvent, ::onNavigationEvent)
    }

    @OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The reference is kept in a field as well as returned.
        composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree holding this view is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The width size class is derived from the host activity's window and passed to
                // the screen as its only argument.
                val activity = requireActivity()
                MultiCashierScreen(
                    windowWidthSizeClass = calculateWindowSizeClass(activity).widthSizeClass,
                )
            }
        }
        // Assigned just above, so it is not null at this point.
        return composeView!!
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from OpenCashierActivity or
        // CloseCashierActivity, so the flow restarts after each of them.
        viewModel.initFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once for each new view, after the base class has set it up, unlike initFlow,
        // which runs on every resume.
        viewModel.checkTipReportAuthorization()
    }
    // endregion
}
