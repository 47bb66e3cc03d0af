package io.dradazo.arch.fragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Base of the app's fragments. A Hilt entry point, so its subclasses' Hilt_ bases extend it and
 * override [inject].
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * Shows the progress dialog while [isLoading] and hides it otherwise.
     */
    fun onLoadingEvent(isLoading: Boolean) = showLoading(isLoading)
}
