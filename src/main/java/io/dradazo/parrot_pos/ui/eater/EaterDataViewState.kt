/*
 * Closed set of UI states, so a `when` over them can cover every case; messages travel as string
 * resource ids, except ErrorMessage, which carries raw text.
 */
package io.dradazo.parrot_pos.ui.eater

import androidx.annotation.StringRes

sealed class EaterDataViewState {
    object Idle : EaterDataViewState()
    object Loading : EaterDataViewState()
    class EaterFound(@StringRes val message: Int) : EaterDataViewState()
    class EaterNotFound(@StringRes val message: Int) : EaterDataViewState()
    class Error(@StringRes val error: Int) : EaterDataViewState()
    class ErrorMessage(val error: String) : EaterDataViewState()
    /**
     * Saved-order state that also carries whether printing the receipt failed.
     */
    class OrderSaved(val printReceiptError: Boolean) : EaterDataViewState()
}
