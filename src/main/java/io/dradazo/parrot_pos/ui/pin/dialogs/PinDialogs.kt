package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.dradazo.parrot_pos.databinding.DialogDownloadProgressBinding

/***
 * Creates a custom download progress alert dialog for the fragment context.
 * This returns an inflated AlertDialog instance which includes a download progress;
 *
 * @param builder Customized [AlertDialog.Builder]
 * @param isCancellable Determine whether the dialog will be cancelled when touched outside
 * @return [AlertDialog] reference
 */
fun Fragment.createDownloadProgressApkDialog(
    builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()),
    isCancellable: Boolean = false
): AlertDialog {
    // The binding is not kept, so callers that need the progress views must look them up from the
    // dialog after it is shown.
    val binding = DialogDownloadProgressBinding.inflate(layoutInflater)
    val root = binding.root
    // With the default false, neither back nor an outside touch closes the dialog; the caller must
    // dismiss it.
    builder.setCancelable(isCancellable)
    builder.setView(root)
    return builder.create()
}
