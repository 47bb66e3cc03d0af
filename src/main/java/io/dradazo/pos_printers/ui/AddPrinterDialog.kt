/*
 * Builds the dialogs of an add-printer flow as Fragment extension functions: choosing a connection
 * type, naming the printer, pairing by USB, Bluetooth or network address, picking a detected
 * device, deleting a printer, and editing print parameters. Each function fills an
 * AlertDialog.Builder (injectable, defaulting to one on the fragment's context), shows it, and
 * reports the user's choice through caller-supplied handler lambdas rather than return values.
 * Most functions accept an optional layout resource plus view ids; with a layout they inflate it
 * and look up views by id, otherwise they fall back to bundled bindings or builder-provided title,
 * message and buttons. No state is shared between functions, so the caller chains them by opening
 * the next dialog from a handler.
 */
package io.dradazo.pos_printers.ui

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dradazo.arch.design.setVisibleOrGone
import io.dradazo.core.utils.validators.IpValidator
import io.dradazo.pos_printers.R
import io.dradazo.pos_printers.databinding.AlertDialogAddPrinterBinding
import io.dradazo.pos_printers.databinding.AlertDialogAddPrinterNameBinding
import io.dradazo.pos_printers.databinding.AlertDialogAddTcpPrinterBinding
import io.dradazo.pos_printers.databinding.AlertDialogAddUsbPrinterBinding
import io.dradazo.pos_printers.databinding.AlertDialogChangeParameterBinding
import io.dradazo.pos_printers.databinding.AlertDialogSearchingPrinterBinding
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.domain.PrinterParameter

/**
 * Show alert to choose printer connection type(bluetooth/usb/network)
 */
fun Fragment.showAddPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (type: PrinterConnectionType) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { dialog -> dialog.dismiss() }
) {
    // USB is preselected so checkedRadioButtonId already matches a branch of the when below if the
    // user presses Next without touching the group.
    val binding = AlertDialogAddPrinterBinding.inflate(layoutInflater).apply {
        radioGroup.check(R.id.usbPrinter)
        virtualPrinter.setVisibleOrGone(false)
    }
    builder
        .setCancelable(isCancellable)
        .setTitle(getString(R.string.add_printer_empty))
        .setMessage(getString(R.string.select_type_printer))
        .setView(binding.root)
        .setPositiveButton(R.string.next) { dialog, which ->
            val type = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.usbPrinter -> PrinterConnectionType.USB
                R.id.bluetoothPrinter -> PrinterConnectionType.BLUETOOTH
                R.id.tcpPrinter -> PrinterConnectionType.TCP
                R.id.virtualPrinter -> PrinterConnectionType.LOGCAT
                else -> TODO()
            }
            positiveButtonHandler(type)
        }.setNegativeButton(R.string.cancel) { dialog, which -> negativeButtonHandler(dialog) }.show()
}

/**
 * Shows a permissions dialog whose OK button runs positiveButtonHandler and whose settings button
 * runs negativeButtonHandler; both default to just dismissing.
 */
fun Fragment.showPermissionsPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit = { dialog -> dialog.dismiss() },
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { dialog -> dialog.dismiss() },
    @LayoutRes layoutRes: Int? = null,
    @IdRes messageTextId: Int? = null,
    message: String? = null,
) {
    var view: View? = null
    var messageText: TextView? = null
    // Without layoutRes no view is set at all, so the dialog has only its two buttons and no title
    // or message text.
    if (layoutRes != null) {
        view = layoutInflater.inflate(layoutRes, null, false)
        messageText = view.findViewById(messageTextId ?: 0)
    }

    builder
        .setCancelable(isCancellable)
        .setView(view)
        .setPositiveButton(R.string.printer_permissions_ok) { dialog, which -> positiveButtonHandler(dialog) }
        .setNegativeButton(
            R.string.printer_permissions_settings
        ) { dialog, which -> negativeButtonHandler(dialog) }.show()
    // The text is written after show(), which works because messageText belongs to the view
    // inflated earlier; with no message the end_printer_error string is used.
    messageText?.text = message ?: getString(R.string.end_printer_error)
}

/**
 * Shows the Bluetooth pairing step; the layout is given to the builder by resource id, so neither
 * this code nor the handlers get a reference to its views.
 */
fun Fragment.showAddBluetoothPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    @LayoutRes layoutRes: Int? = null
) {
    builder
        .setCancelable(isCancellable)
        .setTitle(R.string.add_printer_bluetooth)
        .setPositiveButton(R.string.next) { dialog, _ ->
            positiveButtonHandler(dialog)
        }
        .setNegativeButton(R.string.cancel) { dialog, _ ->
            negativeButtonHandler(dialog)
        }
    if (layoutRes != null) {
        builder.setView(layoutRes)
    }
    builder.show()
}

/**
 * Show alert to input printer name
 */
fun Fragment.showPrinterNameAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (name: String) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    content: String? = null,
    @LayoutRes layoutRes: Int? = null,
    @IdRes inputId: Int? = null
) {
    // Either the bundled name binding or a caller layout supplies the input; with a caller layout,
    // inputId must name an EditText in it or the !! below throws.
    var contentView: View
    var printerNameEditText: EditText
    if (layoutRes == null) {
        val binding = AlertDialogAddPrinterNameBinding.inflate(layoutInflater)
        contentView = binding.root
        printerNameEditText = binding.printerNameEditText
    } else {
        contentView = layoutInflater.inflate(layoutRes, null, false)
        printerNameEditText = contentView.findViewById<EditText>(inputId ?: 0)!!
    }
    // Prefills the field with content, letting the same dialog serve both naming a new printer and
    // renaming an existing one.
    printerNameEditText.setText(content)
    builder
        .setCancelable(isCancellable)
        .setTitle(getString(R.string.add_printer_name_title))
        .setMessage(getString(R.string.add_printer_name_subtitle))
        .setView(contentView)
        .setPositiveButton(R.string.next) { dialog, _ -> positiveButtonHandler(printerNameEditText.text.toString()) }
        .setNegativeButton(R.string.cancel) { dialog, _ -> negativeButtonHandler(dialog) }.show()
}

/**
 * Confirms a printer deletion; kitchenAreas, when not blank, is formatted into the message so the
 * user sees which areas use this printer.
 */
fun Fragment.showPrinterDeleteAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    kitchenAreas: String? = null,
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    @LayoutRes layoutRes: Int? = null,
    @IdRes finishButtonId: Int? = null,
    @IdRes cancelButtonId: Int? = null
) {
    lateinit var dialog: AlertDialog
    var view: View? = null
    var finishButton: Button? = null
    var cancelButton: Button? = null
    if (layoutRes != null) {
        view = layoutInflater.inflate(layoutRes, null, false)
        finishButton = view.findViewById(finishButtonId ?: 0)
        cancelButton = view.findViewById(cancelButtonId ?: 0)
    }
    builder.setCancelable(isCancellable)
    // With a custom layout the title, message and builder buttons are skipped entirely and the
    // layout's own buttons take their place, wired after show() below.
    if (view == null) {
        builder.also {
            it.setTitle(R.string.delete_printer_title)
            if (kitchenAreas.isNullOrBlank()) {
                it.setMessage(R.string.delete_printer_subtitle)
            } else {
                it.setMessage(getString(R.string.delete_printer_subtitle_with_kitchen_areas, kitchenAreas))
            }
            it.setPositiveButton(
                R.string.delete_printer_action
            ) { dialog, _ ->
                positiveButtonHandler(dialog)
            }
            it.setNegativeButton(
                R.string.cancel_delete_printer
            ) { dialog, _ ->
                negativeButtonHandler(dialog)
            }
        }
    } else {
        builder.setView(view)
    }
    // show() returns the dialog that the custom button listeners need to dismiss; the lateinit is
    // assigned here before any click can reach those listeners.
    dialog = builder.show()
    // The custom finish button dismisses first and then calls the handler, matching builder
    // positive buttons, which also close the dialog.
    finishButton?.setOnClickListener {
        dialog.dismiss()
        positiveButtonHandler(dialog)
    }
    // The cancel button does not dismiss by itself; the default negativeButtonHandler does, so a
    // custom handler must close the dialog if that is wanted.
    cancelButton?.setOnClickListener { negativeButtonHandler(dialog) }
}

/**
 * Reports a detected printer; the single action (a builder print_test button or the layout's
 * finish button) runs positiveButtonHandler.
 */
fun Fragment.showPrinterDetectedAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit,
    @LayoutRes layoutRes: Int? = null,
    @IdRes finishButtonId: Int? = null
) {
    lateinit var dialog: AlertDialog
    var view: View? = null
    var finishButton: Button? = null
    if (layoutRes != null) {
        view = layoutInflater.inflate(layoutRes, null, false)
        finishButton = view.findViewById(finishButtonId ?: 0)
    }
    builder.setCancelable(isCancellable)
    if (view == null) {
        builder.setPositiveButton(
            R.string.print_test
        ) { dialog, _ ->
            positiveButtonHandler(dialog)
        }
    } else {
        builder.setView(view)
    }
    dialog = builder.show()
    finishButton?.setOnClickListener {
        dialog.dismiss()
        positiveButtonHandler(dialog)
    }
}

/**
 * Reports that no printer was found, offering one finishing action through either a builder button
 * or a custom layout's button.
 */
fun Fragment.showPrinterNotDetectedAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    @LayoutRes layoutRes: Int? = null,
    @IdRes finishButtonId: Int? = null,
    @IdRes messageTextId: Int? = null,
    message: String? = null,
) {
    lateinit var dialog: AlertDialog
    var view: View? = null
    var finishButton: Button? = null
    var messageText: TextView? = null
    if (layoutRes != null) {
        view = layoutInflater.inflate(layoutRes, null, false)
        finishButton = view.findViewById(finishButtonId ?: 0)
        messageText = view.findViewById(messageTextId ?: 0)
    }
    builder.setCancelable(isCancellable)
    if (view == null) {
        builder.setPositiveButton(R.string.end_add_printer) { dialog, _ ->
            positiveButtonHandler(dialog)
        }
    } else {
        builder.setView(view)
    }
    dialog = builder.show()
    finishButton?.setOnClickListener {
        dialog.dismiss()
        positiveButtonHandler(dialog)
    }
    // Only takes effect with a custom layout holding messageTextId; the fallback text is
    // end_printer_error, as in the permissions dialog.
    messageText?.text = message ?: getString(R.string.end_printer_error)
}

/**
 * Show alert of searching printer
 */
fun Fragment.showSearchingPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = true,
    @LayoutRes layoutRes: Int? = null
): AlertDialog = builder.apply {
    setCancelable(isCancellable)
    // Without a caller layout the bundled searching binding is used; with one, the layout is set
    // by resource id.
    if (layoutRes == null) {
        setView(AlertDialogSearchingPrinterBinding.inflate(layoutInflater).root)
    } else {
        setView(layoutRes)
    }
}.show()

/**
 * Show alert to pair a USB printer
 */
fun Fragment.showAddUsbPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (dialog: DialogInterface) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    @LayoutRes layoutRes: Int? = null
) {
    // apply mutates the passed builder in place, so a builder supplied by the caller carries these
    // settings afterward.
    builder.apply {
        setCancelable(isCancellable)
        setTitle(getString(R.string.add_printer_usb))
        setMessage(getString(R.string.pair_usb_printer))
        if (layoutRes == null) {
            val binding = AlertDialogAddUsbPrinterBinding.inflate(layoutInflater)
            setView(binding.root)
        } else {
            setView(layoutRes)
        }
        setPositiveButton(R.string.next) { dialog, _ -> positiveButtonHandler(dialog) }
        setNegativeButton(R.string.cancel) { dialog, _ -> negativeButtonHandler(dialog) }
    }.show()
}

/**
 * Asks for a printer network address and only enables Next while the text passes the given
 * IpValidator.
 */
fun Fragment.showAddTcpPrinterAlert(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false,
    positiveButtonHandler: (ip: String) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
    @LayoutRes layoutRes: Int? = null,
    @IdRes inputId: Int? = null,
    validator: IpValidator
) {
    var content: View
    val printerIpEditText: EditText

    // As with the name dialog, a caller layout must contain an EditText with inputId, otherwise
    // the !! throws.
    if (layoutRes == null) {
        val binding = AlertDialogAddTcpPrinterBinding.inflate(layoutInflater)
        content = binding.root
        printerIpEditText = binding.printerIpEditText
    } else {
        content = layoutInflater.inflate(layoutRes, null, false)
        printerIpEditText = content.findViewById<EditText>(inputId ?: 0)!!
    }

    builder.apply {
        setCancelable(isCancellable)
        setTitle(getString(R.string.add_printer_ip))
        setMessage(getString(R.string.pair_ip_printer))
        setView(content)
        // Passes the raw field text; it can only be clicked after the validator has accepted that
        // text, since the button is disabled otherwise.
        setPositiveButton(R.string.next) { _, _ ->
            positiveButtonHandler(printerIpEditText.text.toString())
        }
        setNegativeButton(R.string.cancel) { dialog, _ -> negativeButtonHandler(dialog) }
    }

    val alertDialog = builder.show()

    // The button is fetched after show() because AlertDialog creates its buttons then; starting
    // disabled means an empty or unchanged field cannot be submitted.
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false

    printerIpEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        // Re-validates the whole text on every change, e.g. a full valid address enables Next and
        // deleting one character runs the validator again on the shorter string.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
                validator.validate(sequence.toString())
        }

        override fun afterTextChanged(sequence: Editable?) {}
    })
}

/**
 * Lists devices as single-choice items and hands back the chosen PrinterData; devices must not be
 * empty because the first entry is read unconditionally.
 */
fun Fragment.showDevices(
    devices: List<PrinterData>,
    isCancellable: Boolean = false,
    positiveButtonHandler: (selectedDevice: PrinterData) -> Unit,
    negativeButtonHandler: (dialog: DialogInterface) -> Unit = { it.dismiss() },
) {
    // Starts at index 0 to match the item checked by setSingleChoiceItems(options, 0), so Next
    // without a tap returns the first device.
    var selectedDevice: PrinterData = devices[0]
    // Each label is formatted from name and id, using a different format string for devices whose
    // hasPermission is false.
    val options = devices.map {
        getString(
            if (it.hasPermission) {
                R.string.printer_devices_name_format
            } else {
                R.string.printer_devices_name_format_no_permission
            }, it.name, it.id
        )
    }.toTypedArray()
    // Tapping an item only records it in selectedDevice; the handler is called once, when Next is
    // pressed.
    MaterialAlertDialogBuilder(requireContext()).setCancelable(isCancellable)
        .setTitle(getString(R.string.printer_devices_title))
        .setSingleChoiceItems(options, 0) { _, which ->
            selectedDevice = devices[which]
        }.setPositiveButton(R.string.next) { dialog, which ->
            positiveButtonHandler(selectedDevice)
        }.setNegativeButton(R.string.cancel) { dialog, which ->
            negativeButtonHandler(dialog)
        }.show()
}

/**
 * Lets the user pick dpi, paper width and character count from three spinners, each preselected on
 * the entry flagged isDefault.
 */
fun Fragment.showEditPrinterParameters(
    dpis: List<PrinterParameter>,
    mms: List<PrinterParameter>,
    chars: List<PrinterParameter>,
    positiveButtonHandler: (params: Triple<Int, Float, Int>) -> Unit,
) {
    val binding = AlertDialogChangeParameterBinding.inflate(layoutInflater)
    //setup adapters
    val adapterDpi = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dpis)
    adapterDpi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spinnerPrinterDpis.setAdapter(adapterDpi)
    binding.spinnerPrinterDpis.setSelection(dpis.indexOfFirst { it.isDefault })
    val adapterWidth = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, mms)
    adapterWidth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spinnerPrinterWidth.setAdapter(adapterWidth)
    binding.spinnerPrinterWidth.setSelection(mms.indexOfFirst { it.isDefault })
    val adapterChars = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, chars)
    adapterChars.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spinnerPrinterChars.setAdapter(adapterChars)
    binding.spinnerPrinterChars.setSelection(chars.indexOfFirst { it.isDefault })

    // Not cancellable, so the dialog closes only through save or cancel; cancel just dismisses and
    // calls no handler.
    MaterialAlertDialogBuilder(requireContext()).setCancelable(false)
        .setTitle(getString(R.string.printer_parameters_title))
        .setMessage(getString(R.string.printer_parameters_description)).setView(binding.root)
        .setPositiveButton(R.string.printer_configuration_save) { dialog, _ ->
            positiveButtonHandler.invoke(
                Triple(
                    (binding.spinnerPrinterDpis.selectedItem as PrinterParameter).value.toInt(),
                    (binding.spinnerPrinterWidth.selectedItem as PrinterParameter).value.toFloat(),
                    (binding.spinnerPrinterChars.selectedItem as PrinterParameter).value.toInt()
                )
            )
        }
        .setNegativeButton(R.string.printer_configuration_cancel) { dialog, _ -> dialog.dismiss() }.show()
}
