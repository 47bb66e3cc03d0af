package io.dradazo.arch.fragment

import android.app.Dialog
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.databinding.DialogProgressBinding

/**
 * Base of the app's fragments. A Hilt entry point, so its subclasses' Hilt_ bases extend it and
 * override [inject].
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    private var loadingDialog: Dialog? = null

    /**
     * Shows the indeterminate progress dialog while [isLoading] and hides it otherwise; repeated
     * events of the same kind change nothing.
     */
    fun onLoadingEvent(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog == null && context != null) {
                loadingDialog = Dialog(requireContext()).apply {
                    setContentView(DialogProgressBinding.inflate(layoutInflater).root)
                    setCancelable(false)
                    show()
                }
            }
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    override fun onDestroyView() {
        onLoadingEvent(false)
        super.onDestroyView()
    }
}
