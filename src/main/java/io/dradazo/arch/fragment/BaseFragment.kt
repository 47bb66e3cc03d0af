package io.dradazo.arch.fragment

import android.app.Dialog
import android.widget.ProgressBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's fragments. A Hilt entry point, so its subclasses' Hilt_ bases extend it and
 * override [inject].
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    private var loadingDialog: Dialog? = null

    /** Shows a blocking progress dialog over the screen until [hideLoading]; a second call does nothing. */
    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = Dialog(requireContext()).apply {
            setCancelable(false)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Shows the progress dialog while [isLoading] and hides it otherwise. */
    fun onLoadingEvent(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }
}
