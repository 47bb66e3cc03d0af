/*
 * Turns PrintersViewModel output into the printers screen and sends user actions back to it. The
 * printer list feeds the Epoxy controller. Each view-state emission opens one step of the
 * add-printer dialog chain, and each dialog's buttons call the next view-model method. Boolean
 * flags on the view model, read inside a composable, decide which edit dialogs a ComposeView
 * placed over the layout shows. Card taps arrive through PrintersListListener and are passed on as
 * view-model calls. The collectors are set up in onViewCreated before initFlow is launched.
 */
package io.dradazo.parrot_pos.ui.printers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.fragment.BaseFragment
import io.dradazo.core.utils.validators.IpValidator
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.FragmentPosPrintersBinding
import io.dradazo.parrot_pos.ui.ipAddress.IPAddressDialog
import io.dradazo.parrot_pos.ui.ipAddress.PrinterIPAddressViewModel
import io.dradazo.parrot_pos.ui.printers.epoxy.PrintersEpoxyController
import io.dradazo.parrot_pos.ui.printers.epoxy.PrintersListListener
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.chip.ChipSelectorDialog
import io.dradazo.parrot_pos.ui.theme.components.printer.DeleteExpoConfirmationDialog
import io.dradazo.parrot_pos.ui.theme.components.printer.PrinterDeleteWithKitchenAreasDialog
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.ui.showAddBluetoothPrinterAlert
import io.dradazo.pos_printers.ui.showAddPrinterAlert
import io.dradazo.pos_printers.ui.showAddTcpPrinterAlert
import io.dradazo.pos_printers.ui.showAddUsbPrinterAlert
import io.dradazo.pos_printers.ui.showDevices
import io.dradazo.pos_printers.ui.showEditPrinterParameters
import io.dradazo.pos_printers.ui.showPermissionsPrinterAlert
import io.dradazo.pos_printers.ui.showPrinterDeleteAlert
import io.dradazo.pos_printers.ui.showPrinterDetectedAlert
import io.dradazo.pos_printers.ui.showPrinterNameAlert
import io.dradazo.pos_printers.ui.showPrinterNotDetectedAlert
import io.dradazo.pos_printers.ui.showSearchingPrinterAlert
import kotlinx.coroutines.launch

/**
 * The printers screen: the stored printers as cards (PrintersEpoxyController), the add-printer
 * flow driven by PrintersViewModel's view state through the printer dialogs of pos_printers with
 * this app's layouts, each card's menu and switches, and the edit dialogs (IP address, brands,
 * kitchen areas, expo) the view model opens.
 */
class PrintersFragment : BaseFragment(), PrintersListListener {

    /**
     * Both view models are scoped to this fragment by viewModels(). The IP-address view model only
     * receives its printer when PrintersDialogs assigns it.
     */
    private val viewModel: PrintersViewModel by viewModels()
    private val ipAddressViewModel: PrinterIPAddressViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentPosPrintersBinding
    /**
     * The controller is created with the fragment itself as its listener, so card menu and switch
     * events come back to onMenuClicked and the switch callbacks below. It lives as long as the
     * fragment, not just the view.
     */
    private val controller = PrintersEpoxyController(this)

    /** The searching dialog stays open while the view model connects, until the next state. */
    private var searchingDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPosPrintersBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's bindings to viewModel observe it only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The add button only starts the flow. Every later step reaches the screen as a new
        // viewState handled in onViewState.
        binding.onAddPrinterClick = View.OnClickListener { viewModel.startAddPrinterFlow() }
        binding.recyclerPrintersConnected.setController(controller)
        (binding.root as ViewGroup).addView(ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, so the dialogs go away together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The theme is always given the Expanded width class; the window is not measured here.
            setContent { POSThemeV2(WindowWidthSizeClass.Expanded) { PrintersDialogs() } }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission is handed to the controller as its whole printer list.
        viewLifecycleOwner.collect(viewModel.printerList) { controller.printers = it }
        viewLifecycleOwner.collect(viewModel.viewState, ::onViewState)
        // Only a true value opens the alert. The false that follows hidePermissionsAlert does
        // nothing.
        viewLifecycleOwner.collect(viewModel.showPermissionAlert) { if (it) showPermissionsAlert() }
        // Launched after the three collectors are registered, in the view's lifecycle scope, so
        // the work stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.initFlow() }
    }

    private fun onViewState(viewState: PrintersViewState) {
        // Any state except ConnectingToPrinter closes the searching dialog. It therefore stays
        // open across repeated ConnectingToPrinter emissions and closes as soon as the flow
        // reaches success, failure, an error or any other state.
        if (viewState !is PrintersViewState.ConnectingToPrinter) {
            searchingDialog?.dismiss()
            searchingDialog = null
        }
        // Each add-flow dialog sends its positive button to the next view-model step. Each
        // negative button dismisses the dialog and calls cancelAddPrinterFlow.
        when (viewState) {
            PrintersViewState.AskPrinterType -> showAddPrinterAlert(
                positiveButtonHandler = viewModel::onPrinterConnectionSelected,
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() }
            )
            // The dialog receives this app's layout, the id of its address field and an
            // IpValidator for that field. The positive button goes to connectTcpPrinter.
            PrintersViewState.DisplayAddTCPPrinter -> showAddTcpPrinterAlert(
                positiveButtonHandler = viewModel::connectTcpPrinter,
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() },
                layoutRes = R.layout.dialog_printers_tcp,
                inputId = R.id.edit_printers_tcp_ip,
                validator = IpValidator()
            )
            // The positive button only asks the view model to search for USB printers. The
            // following view state decides what appears next.
            PrintersViewState.DisplayAddUSBPrinter -> showAddUsbPrinterAlert(
                positiveButtonHandler = { viewModel.findUSBPrinters() },
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() },
                layoutRes = R.layout.dialog_printers_usb
            )
            // Like the USB step, but it asks for a Bluetooth search after showing the instructions
            // layout.
            PrintersViewState.DisplayAddBluetoothPrinter -> showAddBluetoothPrinterAlert(
                positiveButtonHandler = { viewModel.findBluetoothPrinters() },
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() },
                layoutRes = R.layout.dialog_printers_bluetooth_instructions
            )
            is PrintersViewState.DisplayDevices -> showDevices(
                devices = viewState.devices,
                positiveButtonHandler = viewModel::connectDeviceToPrinter,
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() }
            )
            PrintersViewState.ConnectingToPrinter -> {
                // The null check keeps a single searching dialog when ConnectingToPrinter is
                // emitted more than once. Because it cannot be cancelled, it closes only through
                // the dismissal at the top of this method.
                if (searchingDialog == null) {
                    searchingDialog = showSearchingPrinterAlert(
                        isCancellable = false,
                        layoutRes = R.layout.dialog_printers_searching
                    )
                }
            }
            // The first-time name step sends the entered name to setNameFirstTime.
            PrintersViewState.FirstTimeAskPrinterName -> showPrinterNameAlert(
                positiveButtonHandler = viewModel::setNameFirstTime,
                negativeButtonHandler = { it.dismiss(); viewModel.cancelAddPrinterFlow() },
                layoutRes = R.layout.dialog_printers_name,
                inputId = R.id.edit_printers_name
            )
            // finishAddPrinterFlow runs in the view's lifecycle scope, so it is cancelled if the
            // view is destroyed first.
            PrintersViewState.SuccessfullyAdded -> showPrinterDetectedAlert(
                positiveButtonHandler = {
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.finishAddPrinterFlow() }
                },
                layoutRes = R.layout.dialog_printers_success,
                finishButtonId = R.id.btn_printers_success_finish
            )
            is PrintersViewState.AddPrinterFailed -> showPrinterNotDetectedAlert(
                positiveButtonHandler = { viewModel.cancelAddPrinterFlow() },
                layoutRes = R.layout.dialog_printers_failed,
                finishButtonId = R.id.btn_printers_failed_finish,
                messageTextId = R.id.text_printers_failed_subtitle,
                message = viewState.message
            )
            is PrintersViewState.PrinterConnection -> findNavController().ableToNavigate(
                PrintersFragmentDirections.actionPrintersFragmentToPrinterConnectionFragment(
                    viewState.printer.id
                )
            )
            is PrintersViewState.PrinterWarn -> view?.showWarning(viewState.message)
            is PrintersViewState.PrinterError -> view?.showError(viewState.message)
            else -> Unit
        }
    }

    /**
     * Composable is written fully qualified because it is not imported in this file.
     */
    @androidx.compose.runtime.Composable
    private fun PrintersDialogs() {
        // printerToUpdate is read on every composition and shared by the dialogs below.
        val printer = viewModel.printerToUpdate
        if (viewModel.showIPAddressDialog) {
            // The printer is assigned during composition, before IPAddressDialog reads its view
            // model, and this happens on every recomposition while the dialog is shown.
            ipAddressViewModel.printer = printer
            // Dismissing only clears the flag; the dialog then disappears on the next composition.
            IPAddressDialog(
                viewModel = ipAddressViewModel,
                onDismissRequest = { viewModel.showIPAddressDialog = false },
                cancelButtonEnabled = true
            )
        }
        // The brands dialog takes its chips from brandSelectionsForPrinter and sends Continue to
        // updateBrands. Dismissing only hides it.
        if (viewModel.showBrandsDialog) {
            ChipSelectorDialog(
                title = stringResource(R.string.brands),
                subtitle = stringResource(R.string.printer_brand_empty_description),
                chips = viewModel.brandSelectionsForPrinter,
                onContinue = viewModel::updateBrands,
                onDismissRequest = { viewModel.showBrandsDialog = false }
            )
        }
        // handleKitAreasForPrinters runs on every composition while the dialog is open. Dismissing
        // calls resetExpoState before hiding the dialog, so any pending expo change does not
        // outlive it.
        if (viewModel.showKitchenAreaDialog) {
            ChipSelectorDialog(
                title = stringResource(R.string.linked_kitchen_areas),
                subtitle = stringResource(R.string.no_linked_areas_description),
                chips = viewModel.handleKitAreasForPrinters(),
                additionalInfoContent = {
                    if (viewModel.canEnableLocalPrinter) {
                        // The arguments are positional: the checked state is read from the view
                        // model, and each change goes back to onLocalPrinterChecked.
                        PosLocalPrinterContent(
                            viewModel.isLocalPrinterEnabled,
                            viewModel::onLocalPrinterChecked
                        )
                    }
                },
                onContinue = viewModel::onUpdateKitchenAreas,
                onDismissRequest = {
                    viewModel.resetExpoState()
                    viewModel.showKitchenAreaDialog = false
                }
            )
        }
        // Confirming calls confirmDeleteExpoPrinter. Dismissing resets the expo state the same way
        // the kitchen-area dialog does, then hides the dialog.
        if (viewModel.showDeleteExpoDialog) {
            DeleteExpoConfirmationDialog(
                onPositiveClick = viewModel::confirmDeleteExpoPrinter,
                onDismissRequest = {
                    viewModel.resetExpoState()
                    viewModel.showDeleteExpoDialog = false
                }
            )
        }
        // This dialog only lists the linked kitchen-area names and can only be dismissed. It has
        // no delete action.
        if (viewModel.showDeleteWithKitchenDialog) {
            PrinterDeleteWithKitchenAreasDialog(
                kitchenAreas = viewModel.kitchenAreasNames,
                onDismissRequest = { viewModel.showDeleteWithKitchenDialog = false }
            )
        }
    }

    /**
     * The popup is built anew on every tap for the given card, so it reflects that printer's
     * current fields.
     */
    override fun onMenuClicked(printer: PrinterWithBrands, view: View) {
        val popup = PopupMenu(requireContext(), view)
        // The fixed entries of PrinterItemMenu are added in their list order, all in group 0 with
        // order 0.
        PrinterItemMenu.forEach { (id, label) -> popup.menu.add(0, id, 0, label) }
        // Only network printers have an address to edit.
        if (printer.printer.ip != null) {
            // The update-IP entry uses the id R.id.exampleEthernet, which onItemMenuClicked routes
            // to loadIPAddressDialog.
            popup.menu.add(0, R.id.exampleEthernet, 0, R.string.update_ip_address)
        }
        // Returning true marks the tap as handled.
        popup.setOnMenuItemClickListener { onItemMenuClicked(printer, it.itemId); true }
        popup.show()
    }

    private fun onItemMenuClicked(printer: PrinterWithBrands, menuItemId: Int) {
        when (menuItemId) {
            // Renaming leads into the parameters dialog. After a name is accepted, updateName runs
            // and the parameter dialog opens with the choices from getConfigurationForPrinter. The
            // chosen dpi, width and character count are saved on a copy with the new name, because
            // printer.printer still holds the old one.
            R.id.edit_printer -> showPrinterNameAlert(
                positiveButtonHandler = { name ->
                    viewModel.updateName(printer.printer, name)
                    val (dpis, widths, chars) = viewModel.getConfigurationForPrinter(printer.printer)
                    showEditPrinterParameters(dpis, widths, chars) { (dpi, mm, char) ->
                        viewModel.updateParameters(printer.printer.copy(name = name), dpi, mm, char)
                    }
                },
                content = printer.printer.name,
                layoutRes = R.layout.dialog_printers_name,
                inputId = R.id.edit_printers_name
            )
            R.id.test_printer -> viewModel.testPrinter(printer.printer)
            // Asks for the opposite of the current role: an expo printer is sent false, and any
            // other printer true.
            R.id.expo_menu -> viewModel.updateExpoSelectionChange(printer.printer, !printer.printer.isExpo)
            R.id.local_menu -> viewModel.showEditKitchenAreasDialog(printer)
            R.id.exampleEthernet -> viewModel.loadIPAddressDialog(printer.printer)
            // An expo printer with linked kitchen areas is not deleted from here. An expo printer
            // with areas ["Grill"] goes to showDeleteWithKitchen, while a non-expo printer with
            // areas, or an expo printer without areas, gets the plain confirm-then-delete alert.
            R.id.disconnect -> if (printer.printer.isExpo && printer.kitchenAreas.isNotEmpty()) {
                viewModel.showDeleteWithKitchen(printer)
            } else {
                showPrinterDeleteAlert(positiveButtonHandler = { viewModel.deletePrinter(printer.printer) })
            }
        }
    }

    override fun onReceiptsSwitchChanged(printer: PrinterWithBrands, view: View) {
        // The listener's view must be a CompoundButton; its checked state after the toggle is sent
        // to the view model. The three switch callbacks below follow the same rule.
        viewModel.updatePrintReceiptOption(printer.printer, (view as CompoundButton).isChecked)
    }

    override fun onSupportDrawerSwitchChanged(printer: PrinterWithBrands, view: View) {
        viewModel.updateSupportDrawerOption(printer.printer, (view as CompoundButton).isChecked)
    }

    override fun onInvoiceInfoSwitchChanged(printer: PrinterWithBrands, view: View) {
        viewModel.updatePrintInvoiceOption(printer.printer, (view as CompoundButton).isChecked)
    }

    override fun onKitchenSwitchChanged(printer: PrinterWithBrands, view: View) {
        viewModel.updatePrintKitchenOption(printer.printer, (view as CompoundButton).isChecked)
    }

    /** A permission the printers need was refused: the alert explains it. */
    private fun showPermissionsAlert() {
        // Both buttons dismiss the dialog and call hidePermissionsAlert, so the permission flag
        // goes false and the collector does not reopen the alert.
        showPermissionsPrinterAlert(
            layoutRes = R.layout.dialog_printers_permission_failed,
            messageTextId = R.id.text_printers_failed_subtitle,
            positiveButtonHandler = { it.dismiss(); viewModel.hidePermissionsAlert() },
            negativeButtonHandler = { it.dismiss(); viewModel.hidePermissionsAlert() }
        )
    }
}
