/*
 * Fills the dialog from its navigation arguments and wires its two buttons. initBinding inflates
 * and keeps the binding. initViews, which reads that binding, sets the title, message, button
 * texts and Cancel visibility. Confirm always reports true, so callers tell dialogs apart only by
 * the request code.
 */
package io.dradazo.parrot_pos.ui.dialogs.simpleconfirmdialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogFragmentOptionalConfirmationBinding

/**
 * Asks the user to confirm an action. Confirm reports a [BaseNavigationResult] with the request
 * code under [SAVE_STATE_OPTIONAL_CONFIRMATION] to the screen behind the navigation host, which
 * closes the dialog; Cancel, shown only when asked for, just closes it.
 */
class OptionalConfirmationDialogFragment : BaseDialogFragment() {

    /**
     * Used both as the fragment result key and as the bundle key of the BaseNavigationResult.
     */
    companion object {
        const val SAVE_STATE_OPTIONAL_CONFIRMATION = "SAVE_STATE_OPTIONAL_CONFIRMATION"
    }

    /**
     * Resolved lazily from the fragment's arguments on first access in initViews.
     */
    private val args: OptionalConfirmationDialogFragmentArgs by navArgs()

    private lateinit var binding: DialogFragmentOptionalConfirmationBinding

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogFragmentOptionalConfirmationBinding.inflate(inflater)
        // Lets the layout's bindings observe LiveData against this dialog's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }

    override fun initViews() {
        binding.textConfirmDialogTitle.text = args.title
        binding.textConfirmDialogMessage.text = args.message
        binding.btnConfirmDialogConfirm.text = args.confirmAction
        binding.btnConfirmDialogCancel.text = args.cancelAction
        // GONE rather than INVISIBLE, so a hidden Cancel takes no layout space.
        binding.btnConfirmDialogCancel.visibility = if (args.displayCancel) View.VISIBLE else View.GONE
        binding.btnConfirmDialogConfirm.setOnClickListener {
            setNavFragmentResult(
                SAVE_STATE_OPTIONAL_CONFIRMATION,
                bundleOf(
                    SAVE_STATE_OPTIONAL_CONFIRMATION to BaseNavigationResult(
                        returnValue = true,
                        requestCode = args.reqCode
                    )
                )
            )
        }
        // Cancel sends no result, so the caller receives nothing under
        // SAVE_STATE_OPTIONAL_CONFIRMATION.
        binding.btnConfirmDialogCancel.setOnClickListener { dismiss() }
    }
}
