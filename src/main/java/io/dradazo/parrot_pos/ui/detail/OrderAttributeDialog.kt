/*
 * Fragment extensions that build three Material alert dialogs: restoring an order, entering a
 * phone number to share shipping data, and choosing how many people split the check. Each inflates
 * its own binding, shows the dialog, and passes the user's choice to the caller's callback only on
 * confirmation. The first two wire their own layout buttons after show() so they can dismiss the
 * dialog it returns. The split-check dialog uses the builder's standard buttons and enables Accept
 * only after a count above one is picked.
 */
package io.dradazo.parrot_pos.ui.detail

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.DialogOrderAttributeSplitCheckBinding
import io.dradazo.parrot_pos.databinding.DialogRestoreOrderBinding
import io.dradazo.parrot_pos.databinding.DialogShareShippingDataBinding
import io.dradazo.parrot_pos.views.PeopleCounterView

/**
 * Dialog to confirm restoring the order
 */
fun Fragment.showRestoreDialog(positiveButtonHandler: () -> Unit) {
    val builder = MaterialAlertDialogBuilder(requireContext())
    val binding = DialogRestoreOrderBinding.inflate(layoutInflater)
    val btnConfirm = binding.btnConfirmDialog
    val btnCancel = binding.btnCancelDialog

    builder.apply {
        setView(binding.root)

        // show() comes before the click listeners are set because both listeners need the dialog
        // it returns in order to dismiss it.
        val dialog = builder.show()

        btnConfirm.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the callback runs.
            positiveButtonHandler()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}

/**
 * This dialog asks for the phone number to share shipping data with
 */
fun Fragment.showShareShippingDataDialog(positiveButtonHandler: (String) -> Unit) {
    val builder = MaterialAlertDialogBuilder(requireContext())
    val binding = DialogShareShippingDataBinding.inflate(layoutInflater)
    val btnCancel = binding.btnCancelDialog
    val btnAccept = binding.btnConfirmDialog
    val editPhoneNumber = binding.editPhoneNumber

    //Enable or disable btnConfirm as it is detected some change on the phoneNumber editText
    editPhoneNumber.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(phoneNumber: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the length is checked, so any 10 characters enable Accept and 9 or 11 disable
            // it; the characters themselves are not validated.
            btnAccept.isEnabled = when (phoneNumber) {
                null -> false
                else -> {
                    //Only enable the Confirm button if:
                    //1.- phoneNumber length is 10 digits
                    phoneNumber.length == 10
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    })

    builder.apply {
        // Because the dialog is not cancellable, back presses and outside taps leave it open; only
        // the two buttons close it.
        setCancelable(false)
        setView(binding.root)

        val dialog = builder.show()

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        btnAccept.setOnClickListener {
            // The text is read when the button is clicked, and the callback runs before the dialog
            // is dismissed.
            positiveButtonHandler.invoke(editPhoneNumber.text.toString())
            dialog.dismiss()
        }
    }

}

fun Fragment.showSplitCheckDialog(isCancellable: Boolean = false, positiveButtonHandler: (Int) -> Unit) {
    // Assigned once the dialog is shown; the listener may fire before that
    var btnPositive: View? = null
    var countPersons: Int? = null

    val builder = MaterialAlertDialogBuilder(requireContext())
    val binding = DialogOrderAttributeSplitCheckBinding.inflate(layoutInflater)

    val listener = object : PeopleCounterView.PeopleCounterListener {
        // A null count, or a count of 0 or 1, keeps Accept disabled; a count of 2 enables it.
        override fun onCountSelected(count: Int?) {
            countPersons = count
            btnPositive?.isEnabled = count != null && count > 1
        }
    }

    binding.peopleCounterView.setPeopleCounterListener(listener)

    builder.setCancelable(isCancellable)
    builder.setTitle(getString(R.string.title_number_of_people))
    builder.setView(binding.root)
    builder.setPositiveButton(getString(R.string.label_accept)) { _, _ ->
        countPersons?.let {
            positiveButtonHandler.invoke(it)
        }
    }
    builder.setNegativeButton(getString(R.string.label_cancel)) { dialog, _ ->
        dialog.dismiss()
    }

    val dialog = builder.show()
    val buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    val buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

    // Turning off all caps keeps the button labels as they are written in the string resources.
    buttonPositive.isAllCaps = false
    buttonNegative.isAllCaps = false

    val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    btnPositive = positive
    // Accept starts disabled because no count has been picked yet; the counter listener enables it
    // later.
    positive.isEnabled = false
}
