/*
 * The states the cancel-reason dialog renders: an error message, the loaded reasons, or the chosen
 * reason to return.
 */
package io.dradazo.parrot_pos.ui.cancel

import io.dradazo.parrot_pos.domain.catalogs.VoidReason

sealed class CancelReasonState {
    class Error(val error: String) : CancelReasonState()
    class VoidReasonsLoaded(val voidReasons: List<VoidReason>) : CancelReasonState()
    class DismissWithReason(val voidReason: VoidReason) : CancelReasonState()
}
