package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.DialogFragmentTimeZoneBinding

/**
 * Shows the dialog that asks to set the device's time zone to the store's one ([timeZone], UTC
 * [utcOffset]), with the picture at [media] showing where to change it. [onCancel] is the "later"
 * button and [onAcknowledged] the one that goes to the settings; neither closes the dialog, so the
 * caller keeps the returned dialog to dismiss it.
 */
fun Fragment.showTimeZoneDialog(
    message: String = getString(R.string.app_timezone_error),
    timeZone: String,
    utcOffset: String,
    media: String,
    onCancel: () -> Unit,
    onAcknowledged: () -> Unit,
): AlertDialog {
    val binding = DialogFragmentTimeZoneBinding.inflate(layoutInflater)
    binding.textTitle.text = getString(R.string.calendar_timezone_error_title)
    binding.textMessage.text = message
    binding.textInstructions.text = getString(R.string.time_zone_instructions, timeZone, utcOffset)
    Glide.with(this).load(media).into(binding.imageInstructions)
    binding.btnCancel.setOnClickListener { onCancel() }
    binding.btnAccept.setOnClickListener { onAcknowledged() }
    return MaterialAlertDialogBuilder(requireContext())
        .setView(binding.root)
        .setCancelable(false)
        .show()
}
