/*
 * Shows a dialog that asks for one piece of text and returns it to the caller as a navigation
 * fragment result under SAVE_STATE_INPUT_TEXT. The title, description and hint arrive as
 * navigation arguments and go to InputTextViewModel, which the layout binds to. The fragment only
 * reacts to the view states that model emits. Closing the dialog posts a null result tagged with
 * request code -1.
 */
package io.dradazo.parrot_pos.ui.dialogs.inputtextdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.ext.toast
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogFragmentInputTextBinding

@AndroidEntryPoint
class InputTextDialogFragment : Hilt_InputTextDialogFragment() {

    private val args by navArgs<InputTextDialogFragmentArgs>()

    private lateinit var binding: DialogFragmentInputTextBinding
    private val viewModel: InputTextViewModel by viewModels()

    /**
     * Cancel closes the dialog, valid content is posted as a result, and an error shows a toast
     * while the dialog stays open.
     */
    private fun onViewState(viewState: InputTextViewState) {
        when (viewState) {
            InputTextViewState.DismissNoContent -> {
                dismiss()
            }
            is InputTextViewState.DismissWithContent -> {
                returnWithContent(viewState.content)
            }
            is InputTextViewState.Error -> {
                requireActivity().toast(viewState.message)
            }
        }
    }

    private fun returnWithContent(content: String) {
        // The request code is read from the arguments bundle that show() fills, and falls back to
        // 0 when that key is absent.
        val requestCode = requireArguments().getInt(ARGS_REQUEST_CODE, 0)
        setNavFragmentResult(SAVE_STATE_INPUT_TEXT, bundleOf(SAVE_STATE_INPUT_TEXT to BaseNavigationResult(content, requestCode)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInputTextBinding.inflate(inflater).apply {
            // The lifecycle owner lets the bound LiveData fields update the layout.
            lifecycleOwner = this@InputTextDialogFragment
            viewModel = this@InputTextDialogFragment.viewModel
        }
        observe(this@InputTextDialogFragment.viewModel.viewState, ::onViewState)

        val title = args.title
        val description = args.description
        val hint = args.hint
        // A null description or hint becomes an empty string to fit the model's non-null
        // parameters, and an empty description is then hidden through displayDescription.
        viewModel.initialConfiguration(title, description ?: "", hint.orEmpty())

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The null content and code -1 let the caller tell a dismissal apart from a typed answer,
        // which carries the caller's own request code.
        setNavFragmentResult(SAVE_STATE_INPUT_TEXT, bundleOf(SAVE_STATE_INPUT_TEXT to BaseNavigationResult(null, DISMISS_REQUEST_CODE)))
        super.onDismiss(dialog)
    }

    companion object {

        private const val ARGS_TITLE = "title"
        private const val ARGS_DESCRIPTION = "description"
        private const val ARGS_HINT = "hint"
        private const val ARGS_REQUEST_CODE = "requestCode"

        private const val DISMISS_REQUEST_CODE = -1

        private const val TAG = "InputTextDialogFragment"
        const val SAVE_STATE_INPUT_TEXT = "SAVE_STATE_INPUT_TEXT"

        fun newInstance(): InputTextDialogFragment {
            return InputTextDialogFragment()
        }

        /**
         * Stores the request code that returnWithContent reads back, links the target fragment,
         * and shows the dialog on the target's parent fragment manager.
         */
        fun show(targetFragment: Fragment, requestCode: Int, title: String, description: String?, hint: String?) {
            val bundle = Bundle().apply {
                putString(ARGS_TITLE, title)
                putString(ARGS_DESCRIPTION, description)
                putString(ARGS_HINT, hint)
                putInt(ARGS_REQUEST_CODE, requestCode)
            }
            val newFragment = newInstance().apply {
                arguments = bundle
                setTargetFragment(targetFragment, requestCode)
            }

            newFragment.show(targetFragment.parentFragmentManager, TAG)
        }
    }
}
