/*
 * Shows a confirmation dialog built from a custom bound layout and runs the handler only when
 * confirm is pressed. Both buttons dismiss the dialog, and cancel does nothing else.
 */
package io.dradazo.parrot_pos.ui.order_search

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dradazo.parrot_pos.databinding.DialogSendNotificationBinding

fun Fragment.showSendNotificationDialog(
    alreadySendNotification: Boolean = false,
    positiveButtonHandler: () -> Unit
) {
    // requireContext throws when the fragment is not attached, so this must be called while the
    // fragment is attached.
    val dialog = MaterialAlertDialogBuilder(requireContext())
    val dialogView = DialogSendNotificationBinding.inflate(layoutInflater)
    val buttonConfirm = dialogView.btnConfirmDialog
    val buttonCancel = dialogView.btnCancelDialog

    dialogView.alreadySendNotification = alreadySendNotification

    dialog.setView(dialogView.root)

    // show() returns the created dialog, and the click listeners below need that instance to
    // dismiss it.
    val customDialog = dialog.show()

    buttonConfirm.setOnClickListener {
        customDialog.dismiss()
        // Runs after dismissal, so the dialog is already closing when the handler executes.
        positiveButtonHandler()
    }

    buttonCancel.setOnClickListener {
        customDialog.dismiss()
    }
}
