/*
 * Closed set of events for the update screen, where Error carries a string resource id.
 */
package io.dradazo.parrot_pos.ui.app_update

import androidx.annotation.StringRes

sealed class AppUpdateViewState {

    object ProgressDialog : AppUpdateViewState()
    object DismissProgressDialog : AppUpdateViewState()
    class Error(@StringRes val error: Int) : AppUpdateViewState()
}
