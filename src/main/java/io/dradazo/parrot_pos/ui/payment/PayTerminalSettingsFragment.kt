/*
 * Hosts the payment-terminal settings screen in Compose and turns the view model's event stream
 * into fragment-side effects. The view model is registered as a lifecycle observer in onCreate,
 * reinitialised in onStart, and its events are collected in onViewCreated once the view exists.
 * User actions flow from PayTerminalsScreen into viewModel.terminalEvent. Results come back
 * through viewModel.events to eventsCollector, which opens the removal dialog, toggles quick
 * payment, shows messages or loading state, or navigates to the QR code screen.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.arch.fragment.showLoading as onLoadingEvent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalsScreen
import io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@AndroidEntryPoint
class PayTerminalSettingsFragment : Hilt_PayTerminalSettingsFragment() {

    private val viewModel: PayTerminalsViewModel by viewModels()
    private val multipleEventsCutter: MultipleEventsCutter = MultipleEventsCutter.get()
    /**
     * Held in Compose state so the dialog that is currently open can be found and dismissed before
     * a new one is built.
     */
    private var removeDeviceDialog: AlertDialog? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model on the fragment's own lifecycle rather than the view's
        // lifecycle.
        lifecycle.addObserver(viewModel)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The theme is given the width size class computed from the host activity's window.
            POSThemeV2(calculateWindowSizeClass(requireActivity()).widthSizeClass) {
                PayTerminalsScreen(
                    viewModel = viewModel,
                    onEvent = { viewModel.terminalEvent(it) }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so terminal data is reinitialised each time the screen returns to
        // the foreground; ReloadTerminals triggers the same call.
        viewModel.initFlow()
    }

    private fun eventsCollector(event: PayTerminalEvent) {
        // Every event updates the loading indicator. Only Loading shows it, so any other event,
        // such as ErrorEvent, hides it before being handled.
        onLoadingEvent(event == PayTerminalEvent.Loading)
        when (event) {
            is PayTerminalEvent.RemovePayTerminalEvent -> {
                onRemovePayTerminalClick(event.terminal)
            }

            is PayTerminalEvent.SelectPayTerminalEvent -> {
                selectPayTerminal(event.serialNumber, event.hasQuickPayment)
            }

            is PayTerminalEvent.SuccessEvent -> {
                showSuccessEvent(event.message)
            }

            is PayTerminalEvent.ErrorEvent -> {
                showErrorEvent(event.message)
            }

            PayTerminalEvent.NavigateToQrCode -> {
                findNavController().ableToNavigate(
                    PayTerminalSettingsFragmentDirections.actionToPayQrCodeFragment()
                )
            }

            // Asks the view model to verify sync authorization, then opens the same QR code
            // destination as NavigateToQrCode.
            PayTerminalEvent.SyncPayTerminalEvent -> {
                viewModel.verifySyncAuthorization()
                findNavController().ableToNavigate(
                    PayTerminalSettingsFragmentDirections.actionToPayQrCodeFragment()
                )
            }

            // Needs no handling beyond the loading toggle above.
            PayTerminalEvent.Loading -> Unit
            PayTerminalEvent.ReloadTerminals -> viewModel.initFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only after the view exists because the handlers use view,
        // requireContext and the nav controller.
        collect(viewModel.events, ::eventsCollector)
    }

    private fun onRemovePayTerminalClick(device: PayNetworkDevice) {
        // Dismisses any dialog still open, so repeated remove requests leave only one dialog on
        // screen.
        removeDeviceDialog?.dismiss()
        removeDeviceDialog = CommonMaterialDialogBuilder(
            requireContext(),
            R.style.CommonMaterialDialogTheme_Error
        ).apply {
            setTitle(R.string.title_delete_paydevice)
            // The message resource is parsed as HTML so that its markup is rendered in the dialog.
            setMessage(
                Html.fromHtml(
                    getString(R.string.message_delete_paydevice),
                    Html.FROM_HTML_MODE_LEGACY
                )
            )
            // The device is deleted only on confirmation, using both the deviceId and the
            // serialNumber of the tapped terminal.
            setPositiveButton(
                R.string.action_remove
            ) { dialog, _ ->
                viewModel.deleteDevice(
                    deviceId = device.deviceId,
                    serialNumber = device.serialNumber
                )
                dialog.dismiss()
            }
            setNegativeButton(
                R.string.action_no
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    private fun selectPayTerminal(serialNumber: String, hasQuickPayment: Boolean) {
        // The toggle is routed through multipleEventsCutter instead of being called directly.
        multipleEventsCutter.processEvent {
            // Sends the inverse of the current flag: a terminal with hasQuickPayment true is asked
            // to stop receiving quick payments.
            viewModel.changeReceiveQuickPayment(serialNumber, !hasQuickPayment)
        }
    }

    /**
     * Returns null and shows nothing when the fragment currently has no view.
     */
    private fun showErrorEvent(@StringRes message: Int) = view?.let {
        it.showError(message)
    }

    private fun showSuccessEvent(@StringRes message: Int) = view?.let {
        it.showSuccess(message)
    }

}
