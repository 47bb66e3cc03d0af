package io.dradazo.arch.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.dradazo.arch.databinding.DialogProgressBinding

/**
 * The indeterminate progress dialog a fragment shows while it loads; it cannot be cancelled.
 */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            setContentView(DialogProgressBinding.inflate(layoutInflater).root)
            this@LoadingDialogFragment.isCancelable = false
        }

    companion object {
        const val TAG = "LoadingDialogFragment"
    }
}

/**
 * Shows the progress dialog over this fragment while [isLoading] and dismisses it otherwise; at
 * most one is shown at a time.
 */
fun Fragment.showLoading(isLoading: Boolean) {
    if (!isAdded || childFragmentManager.isStateSaved) return
    val current = childFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG) as? DialogFragment
    if (isLoading) {
        if (current == null) LoadingDialogFragment().showNow(childFragmentManager, LoadingDialogFragment.TAG)
    } else {
        current?.dismissNow()
    }
}
