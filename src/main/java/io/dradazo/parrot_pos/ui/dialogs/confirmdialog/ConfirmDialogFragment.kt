/*
 * Shows a confirmation dialog whose texts come from navigation arguments and reports a confirm
 * press back to the caller as a fragment result. initBinding inflates the layout, links the view
 * model and copies the args into fields. initViews then passes those values to
 * ConfirmDialogViewModel, which the layout binds to, and wires both buttons. Confirm posts a
 * BaseNavigationResult carrying true and the request code under SAVE_STATE_CONFIRM, while cancel
 * only dismisses and sends no result.
 */
package io.dradazo.parrot_pos.ui.dialogs.confirmdialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogFragmentConfirmBinding

class ConfirmDialogFragment : BaseDialogFragment() {

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogFragmentConfirmBinding.inflate(inflater)
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh when the view
        // model's values change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The title and confirm fields are lateinit, so initViews reading them throws unless this
        // method has run first.
        title = args.title
        description = args.description
        confirm = args.confirm
        requestCode = args.requestCode
        return binding
    }

    private val viewModel: ConfirmDialogViewModel by viewModels()

    private lateinit var binding: DialogFragmentConfirmBinding

    private lateinit var title: String
    private var description: Int = 0
    private lateinit var confirm: String
    private var requestCode: Int = 0

    private val args: ConfirmDialogFragmentArgs by navArgs()

    companion object {
        // Puts the four values into a Bundle under the keys title, description, confirm and
        // requestCode.
        fun createBundleArgs(
            title: String,
            description: Int,
            confirm: String,
            requestCode: Int
        ): Bundle {
            return bundleOf(
                TITLE to title,
                DESCRIPTION to description,
                CONFIRM to confirm,
                REQUEST_CODE to requestCode
            )
        }

        // Serves as both the fragment result key and the key inside the result bundle, so a
        // listener must use this same name for both lookups.
        const val SAVE_STATE_CONFIRM = "SAVE_STATE_CONFIRM"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val CONFIRM = "confirm"
        private const val REQUEST_CODE = "requestCode"
    }

    override fun initViews() {
        binding.btnAlertDialogConfirm.setOnClickListener {
            setFragmentResult(
                SAVE_STATE_CONFIRM, bundleOf(
                    SAVE_STATE_CONFIRM to BaseNavigationResult(
                        returnValue = true,
                        requestCode = requestCode
                    )
                )
            )
        }
        binding.btnAlertDialogCancel.setOnClickListener { dismiss() }
        viewModel.initialConfiguration(title, description, confirm)
    }

}
