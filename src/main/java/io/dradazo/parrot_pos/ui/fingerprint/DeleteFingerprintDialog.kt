package io.dradazo.parrot_pos.ui.fingerprint

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.DialogFragmentDeleteFingerprintBinding

/**
 * Asks before a user's registered fingerprint is deleted; [onDelete] runs only when the user
 * confirms. Cancelling just closes the dialog.
 */
fun Fragment.showDeleteDialog(onDelete: () -> Unit): AlertDialog {
    val binding = DialogFragmentDeleteFingerprintBinding.inflate(layoutInflater)
    return MaterialAlertDialogBuilder(requireContext())
        .setView(binding.root)
        .setTitle(R.string.fingerprint_delete_title)
        .setMessage(R.string.fingerprint_delete_message)
        .setPositiveButton(R.string.delete) { dialog, _ ->
            dialog.dismiss()
            onDelete()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
